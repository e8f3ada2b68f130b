package ara.learning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import ara.FormDriver;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;

/** Training (N): a user granted ARA.Learning, started as MainActivity.addSystem would start it. */
public class LearningTest extends FormDriver {

    private static String subtitle(LearningActivity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.learning_toolbar)).getSubtitle());
    }

    /** Dashboard (the feature list), the drawer items the grants show, settings from either settings item. */
    @Test
    public void dashboardAndSettings() throws Exception {
        LearningActivity a = openModule(LearningActivity.class, "ARA.Learning");
        assertEquals("داشبورد", subtitle(a));
        assertTrue(texts(a.findViewById(R.id.learning_lbl2)).contains("امکان ارزیابی دوره ها"));
        Menu drawer = ((NavigationView) a.findViewById(R.id.learning_nav_view)).getMenu();
        assertTrue(drawer.findItem(R.id.LRN_Course).isVisible() && drawer.findItem(R.id.LRN_Setting).isVisible());

        pick(a, R.id.learning_nav_view, R.id.learning_setting);
        assertEquals("تنظیمات", subtitle(a));
        pick(a, R.id.learning_nav_view, R.id.learning_dashboard);
        assertEquals("داشبورد", subtitle(a));
        pick(a, R.id.learning_nav_view, R.id.LRN_Setting);
        assertEquals("تنظیمات", subtitle(a));
    }

    /** A Learning list item has no view class: an empty screen with a blank subtitle and no list menu. */
    @Test
    public void listItemOpensEmptyScreen() throws Exception {
        LearningActivity a = openModule(LearningActivity.class, "ARA.Learning");
        pick(a, R.id.learning_nav_view, R.id.LRN_Course);
        assertEquals("", subtitle(a));
        assertFalse(((Toolbar) a.findViewById(R.id.learning_toolbar)).getMenu().hasVisibleItems());
    }
}
