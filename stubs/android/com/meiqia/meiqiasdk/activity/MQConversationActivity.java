// Stand-in for Meiqia's conversation screen: a plain screen built in code showing the client's avatar, name and phone.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meiqia.meiqiasdk.imageloader.MQImage;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Meiqia's live chat screen, this stub only shows the avatar, name and tel entries from the
 * intent's clientInfo map, and a missing entry shows nothing.
 */
public class MQConversationActivity extends Activity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> info = (HashMap<String, String>) getIntent().getSerializableExtra("clientInfo");
        if (info == null) info = new HashMap<>();
        int d = (int) getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(16 * d, 16 * d, 16 * d, 16 * d);
        TextView title = new TextView(this);
        title.setText("在线客服");
        title.setTextSize(18);
        root.addView(title);
        ImageView avatar = new ImageView(this);
        root.addView(avatar, new LinearLayout.LayoutParams(64 * d, 64 * d));
        MQImage.displayImage(this, avatar, info.get("avatar"));
        TextView name = new TextView(this);
        name.setText(info.get("name"));
        root.addView(name);
        TextView tel = new TextView(this);
        tel.setText(info.get("tel"));
        root.addView(tel);
        setContentView(root);
    }
}
