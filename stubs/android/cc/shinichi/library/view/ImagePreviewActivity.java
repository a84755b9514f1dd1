// Stand-in for ImagePreview's viewer: a full-screen pager of the images built in code, with a "n/total" label.
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        final boolean tapClose = getIntent().getBooleanExtra("tapClose", false);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager);
        final TextView label = new TextView(this);
        label.setTextColor(Color.WHITE);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return images.size();
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(ImagePreviewActivity.this);
                // Each page is a plain ImageView filled by Glide, with no pinch or double-tap
                // zoom, unlike the library's viewer, which lets images be zoomed.
                Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(iv);
                if (tapClose) iv.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(iv);
                return iv;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + images.size());
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        pager.setCurrentItem(index);
        label.setText((index + 1) + "/" + images.size());
        setContentView(root);
    }
}
