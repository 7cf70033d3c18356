package app.queue;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.model.AdUnit;
import com.google.firebase.FirebaseApp;
import configdata.ConfigContainer;
import configprovider.RemoteConfigProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigOrderTest {

    @After
    public void forgetConfig() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void unitsAreTriedHighestFormatFirst() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        String adConfig = "{\"natives\": [{\"adUnitId\": \"low\", \"format\": 1},"
                + " {\"adUnitId\": \"high\", \"format\": 3}, {\"adUnitId\": \"middle\", \"format\": 2}]}";
        RemoteConfigProvider.getInstance().defaultConfigsCache.OooO0Oo(new ConfigContainer(
                new JSONObject().put("ad_config", adConfig), ConfigContainer.defaultsFetchTime, new JSONArray(), new JSONObject(), 0L));
        List<String> ids = new ArrayList<>();
        for (AdUnit unit : QueuedEvent.adConfig().natives) {
            ids.add(unit.adUnitId);
        }
        assertEquals(Arrays.asList("high", "middle", "low"), ids);
    }
}
