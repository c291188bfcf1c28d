/*
 * Tests the app's generated data-binding mapper, which turns layout ids and view tags into binding
 * classes. It covers a running screen's binding, every tagged layout, wrong, missing and unknown
 * tags, and the lookups for tags, variable names and dependency modules.
 */
package cn.brademex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brademex.king.DataBinderMapperImpl;
import cn.brademex.king.R;
import cn.brademex.king.databinding.ActivityManagementBindingImpl;
import cn.brademex.ui.ActivityManagement;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void screenGetsItsBindingThroughTheMergedMapper() {
        // The title view's binding shows that the screen was inflated through the generated
        // ActivityManagement binding.
        ActivityManagement activity = Robolectric.buildActivity(ActivityManagement.class).setup().get();
        assertTrue(DataBindingUtil.findBinding(activity.findViewById(R.id.tv_title)) instanceof ActivityManagementBindingImpl);
    }

    @Test
    public void everyTaggedLayoutMapsToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int mapped = 0;
        // Every id in R.layout is read by reflection; a layout counts only when its tag
        // "layout/<name>_0" maps back to the same id.
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = mapper.getDataBinder(null, inflater.inflate(layoutId, null), layoutId);
            // Example: activity_order_pay must give ActivityOrderPayBindingImpl, since dropping
            // underscores and lowering case turn both into activityorderpaybindingimpl.
            assertEquals(field.getName().replace("_", "") + "bindingimpl", binding.getClass().getSimpleName().toLowerCase());
            mapped++;
        }
        // Adding or removing a data-bound layout changes this count.
        assertEquals(40, mapped);
    }

    @Test
    public void wrongOrMissingTagsThrowAndUnknownLayoutsGiveNull() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A bound layout whose view has no tag throws, both for a single view and for an array.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_about));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{view}, R.layout.activity_about));
        // fragment_user is not data-bound, so it gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.fragment_user));
        // A tag with an index other than _0 is refused as an illegal argument.
        view.setTag("layout/activity_about_1");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_about));
        view.setTag("layout/activity_about_0");
        // For activity_about the array form gives null even with the right tag, and an empty array
        // also gives null.
        assertNull(mapper.getDataBinder(null, new View[]{view}, R.layout.activity_about));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_about));
    }

    @Test
    public void lookupsAnswerAsWritten() {
        assertEquals(R.layout.activity_order_pay, mapper.getLayoutId("layout/activity_order_pay_0"));
        assertEquals(0, mapper.getLayoutId("layout/fragment_user_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(0));
        assertEquals("dto", mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(4));
        // The order is fixed: the library's base adapters come first, then the two library
        // modules' empty mappers.
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(3, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(dependencies.get(1) instanceof com.tzh.mylibrary.DataBinderMapperImpl);
        assertTrue(dependencies.get(2) instanceof com.zzsr.mylibrary.DataBinderMapperImpl);
    }
}
