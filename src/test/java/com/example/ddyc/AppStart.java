/*
 * Starts the app as a launcher would: it resolves this package's launcher activity, builds it in
 * Robolectric on a 360x640dp xhdpi screen, and lets it run for 3.5 seconds against the in-process
 * backend. It then prints the visible text of the activity and of any dialog shown on top, and
 * draws whichever is in front to target/start.png.
 */
package com.example.ddyc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The README's start: the launcher activity of the manifest, run in Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // AppStart does not extend AppTestBase, so the backend and its base URL property are set
        // up here before the launcher activity makes requests.
        AppTestBase.backend();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // asSubclass throws if the resolved launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(cls, main).setup().get();
        AppTestBase.idle(3500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog still showing is treated as the front view; otherwise the activity's own window
        // is drawn.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : shown.getWindow().getDecorView();
        System.out.println("Activity shown: " + shown.getClass().getName() + (root != shown.getWindow().getDecorView() ? " with " + dialog.getClass().getSimpleName() : ""));
        print(shown.getWindow().getDecorView());
        if (root != shown.getWindow().getDecorView()) print(root);
        // Math.max(1, ...) keeps createBitmap from getting a zero size if the root was never laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Depth-first walk; a view that is not VISIBLE hides its whole subtree, and only non-empty
     * TextView texts are printed.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
