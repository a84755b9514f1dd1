// Stand-in for AMap search's Inputtips: matches the keyword against a small table of places of its own (AMap's servers can't be had).
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    // name, city, district, adcode, address, latitude, longitude
    private static final Object[][] PLACES = {
            {"天安门广场", "北京市", "北京市东城区", "110101", "东长安街", 39.903, 116.397},
            {"北京西站", "北京市", "北京市丰台区", "110106", "莲花池东路118号", 39.894, 116.321},
            {"北京首都国际机场", "北京市", "北京市顺义区", "110113", "机场路", 40.080, 116.603},
            {"人民广场", "上海市", "上海市黄浦区", "310101", "人民大道", 31.232, 121.475},
            {"上海虹桥站", "上海市", "上海市闵行区", "310112", "申贵路1500号", 31.194, 121.320},
            {"长治站", "长治市", "山西省长治市潞州区", "140403", "站前路", 36.187, 113.123},
            {"长治汽车维修中心", "长治市", "山西省长治市潞州区", "140403", "英雄南路88号", 36.190, 113.110},
            {"长治北站", "长治市", "山西省长治市上党区", "140404", "长治北站路", 36.252, 113.141},
    };

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports 1000, AMap's success code, and never an error. When cityLimit is false,
     * places in other cities match as well. The listener is called in a later main-looper task,
     * not during this call.
     */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String city = query.city == null ? "" : query.city.replace("市", "");
        for (Object[] p : PLACES) {
            boolean inCity = city.isEmpty() || ((String) p[1]).startsWith(city) || p[3].equals(city);
            if (((String) p[0]).contains(query.keyword) && (inCity || !query.cityLimit))
                tips.add(new Tip((String) p[0], (String) p[2], (String) p[4], new LatLonPoint((Double) p[5], (Double) p[6])));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
