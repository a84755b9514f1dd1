// Stand-in for Meiqia's MQIntentBuilder: the intent that opens the conversation screen with the client's info.
package com.meiqia.meiqiasdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;

public class MQIntentBuilder {
    private final Context context;
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        this.context = context;
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder updateClientInfo(HashMap<String, String> clientInfo) {
        intent.putExtra("clientInfo", clientInfo);
        return this;
    }

    public Intent build() {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
