/*
 * Stand-in for the channel SDK's callback (com.pelvobex.gamesdk is not in the tree): the channel
 * answers every call through a code and an optional Bundle.
 */
package com.pelvobex.gamesdk.listener;

import android.os.Bundle;

public interface OnProcessListener {
    void finishProcess(int paramInt, Bundle paramBundle);
}
