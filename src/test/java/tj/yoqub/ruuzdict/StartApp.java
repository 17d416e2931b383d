/*
 * The single test method drives the whole run. printTexts walks the view tree depth-first, and the
 * bitmap is drawn from the same decor view, so both show the screen as it stands after the wait.
 */
package tj.yoqub.ruuzdict;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tj.yoqub.ruuzdict.ui.main.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not part of the test suite: starts the app as the host does
 * (DictApplication, then MainActivity to resumed), prints the texts on the visible screen and writes a
 * PNG of the window to the path in -Dstart.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of 20 rounds sleeps 100 ms of real time and then runs 100 ms of main-looper time.
        // That gives about two seconds for Room and other background work to post results and for
        // those posts to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        printTexts(root);
        // The bitmap is ARGB_8888 at the decor view's laid-out size. The NATIVE graphics mode is
        // what makes draw produce real pixels under Robolectric.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String path = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + path);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, since its children are
        // never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so empty inputs still show their prompt. A
            // line is printed only when one of the two is non-empty.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("Text: " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
