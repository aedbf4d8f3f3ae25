/*
 * Parses an init reply. The envelope fields come from JSONResultEntity, and the data object
 * supplies product id, continue flag, product key and game orientation as strings. isContinue and
 * isLandscape turn the last two into booleans.
 */
package com.pelvobex.zssdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InitResultEntity extends JSONResultEntity{

    final static String COLUMN_Product_Id = "c_product_id";
    final static String COLUMN_Continue = "continue";
    final static String COLUMN_Product_Key = "c_product_key";
    final static String COLUMN_Orientation = "game_orientation";
    private String product_id;
    private String game_continue;
    private String product_key;
    private String game_orientation;

    private final String Extra_IsContinue = "1";
    private final String Extra_IsLandscape_Orientation = "0";


    public InitResultEntity(JSONObject json){
        // The superclass constructor calls fromJSON, which dispatches to the override below, so
        // the data fields are filled during this call. The parsed fields have no initializers that
        // could clear them afterwards.
        super(json);
    }


    @Override
    public void fromJSON(JSONObject json) {
        super.fromJSON(json);
        // getData returns null when data is missing or not an object; the fields then stay unset.
        JSONObject myjson = getData(json);
        if (myjson == null) {
            return;
        }
        try {
            // getString throws at the first missing key, which leaves that field and every later
            // one null. For example, a reply without "continue" leaves game_continue, product_key
            // and game_orientation null.
            product_id = myjson.getString(COLUMN_Product_Id);
            game_continue = myjson.getString(COLUMN_Continue);
            product_key = myjson.getString(COLUMN_Product_Key);
            game_orientation = myjson.getString(COLUMN_Orientation);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void getExtraWord(String word,String key){

    }
    /**
     * Returns true only for the exact string "1"; null or any other value gives false.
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

    public Boolean isLandscape(){
        // A missing orientation counts as landscape.
        if(game_orientation == null){
            return true;
        }
        if(Extra_IsLandscape_Orientation.endsWith(game_orientation)){
            return true;
        }
        return false;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getGame_continue() {
        return game_continue;
    }

    public void setGame_continue(String game_continue) {
        this.game_continue = game_continue;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setProduct_key(String product_key) {
        this.product_key = product_key;
    }

    public String getGame_orientation() {
        return game_orientation;
    }

    public void setGame_orientation(String game_orientation) {
        this.game_orientation = game_orientation;
    }
}
