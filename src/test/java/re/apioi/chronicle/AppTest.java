/*
 * Robolectric tests that check generated resource IDs and the launcher entry against packaged
 * resources. One test walks every nested class of R by reflection and checks that each ID maps
 * back to the same type and name. The other starts the launcher activity through setup and
 * inspects its theme.
 */
package re.apioi.chronicle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfRResolvesToItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Resource names read package:type/entry, and R turns dots in entry names into
                // underscores, so only the part after the colon is compared, normalized that way.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
        assertEquals("Chronicle", context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @Test
    public void launcherStartsMainActivityInAppTheme() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        TypedValue value = new TypedValue();
        // With resolveRefs false, value.data keeps the referenced color resource ID rather than
        // the color itself, which is why it is compared with R.color.colorPrimary.
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
        assertEquals(R.color.colorPrimary, value.data);
    }
}
