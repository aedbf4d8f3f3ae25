/*
 * Parses a login reply: envelope fields through JSONResultEntity, then user id, continue flag and
 * user token from the data object.
 */
package com.pelvobex.zssdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResultEntity extends JSONResultEntity{

    final static String COLUMN_User_Id="user_id";
    final static String COLUMN_Continue = "continue";
    final static String COLUMN_User_Token="user_token";
    private String userid;
    private String usertoken;
    private String game_continue;

    private final String Extra_IsContinue = "1";
    private final String Extra_IsLandscape_Orientation = "0";

    public LoginResultEntity(JSONObject json){
        super(json);
        // super(json) has already run this class's fromJSON; this call parses the same object
        // again and rewrites the same fields.
        fromJSON(json);
    }


    @Override
    public void fromJSON(JSONObject json) {
        super.fromJSON(json);
        // With no data object the fields stay unset.
        JSONObject myjson = getData(json);
        if (myjson == null) {
            return;
        }
        try {


            // The first missing key throws and leaves that field and the later ones null; for
            // example, a reply without "user_id" leaves all three null.
            userid = myjson.getString(COLUMN_User_Id);
            game_continue = myjson.getString(COLUMN_Continue);
            usertoken = myjson.getString(COLUMN_User_Token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Returns true only when continue is exactly "1".
     */
    public Boolean isContinue(){

        if(game_continue == null){
            return false;
        }
        if(Extra_IsContinue.equals(game_continue)){
            return true;
        }
        return false;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsertoken() {
        return usertoken;
    }



    public String getGame_continue() {
        return game_continue;
    }

}
