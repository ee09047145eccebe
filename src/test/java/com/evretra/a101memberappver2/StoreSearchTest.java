/*
 * Drives the store half of the search page against a local member API, with a fake GPS fix set
 * before the app starts so the page can find nearby stores. setUp opens the search page and waits
 * for its embedded map, which the tests read back for markers and camera position. The tests pick
 * a county, search by text, list nearby stores, wait for a first fix, and call or navigate to a
 * store through confirm dialogs, checking the intents they start. Back steps out of each level,
 * and from the search root returns to the home screen.
 */
package com.evretra.a101memberappver2;

import static com.evretra.a101memberappver2.SearchScreens.rows;
import static com.evretra.a101memberappver2.SearchScreens.tapRow;
import static com.evretra.a101memberappver2.SearchScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import memberapi.MemberApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Store search from the home "搜尋" button: counties, text search, a store on the map, nearby stores, call, navigate. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {
    private MemberApiServer server;
    private MainActivity main;
    private View search;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startApi();
        // the device stands in Taipei, about 2 km from the 台北中正店 and 4 km from the 新北板橋店
        locationManager().setLocationEnabled(true);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, taipei());
        main = SearchScreens.startMain();
        main.findViewById(R.id.btnSearch).performClick();
        AppHost.settle(300);
        search = SearchScreens.page(main, "FragmentSearchKT");
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag("FragmentSearchKT");
        ((SupportMapFragment) f.getChildFragmentManager().findFragmentById(R.id.storeMapView)).getMapAsync(m -> map = m);
        AppHost.waitFor(() -> map != null);
    }

    private static ShadowLocationManager locationManager() {
        return shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    private static Location taipei() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.03);
        here.setLongitude(121.50);
        return here;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView list(int id) {
        return search.findViewById(id);
    }

    private List<String> markers() {
        List<String> out = new ArrayList<>();
        // Markers are identified by their titles, which are the store names, in the order they
        // were added.
        for (MarkerOptions m : map.getMarkers()) out.add(m.getTitle());
        return out;
    }

    private void assertStoreShown(String name, double lat, double lng) {
        AppHost.waitFor(() -> markers().contains(name));
        assertTrue(search.findViewById(R.id.clStoreDetail).isShown());
        assertEquals(name, text(search, R.id.tvStoreDetailName));
        // The camera must be centred on the store; a tolerance of 1e-6 allows for floating-point
        // error only.
        assertEquals(lat, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(lng, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void aCountyListsItsStoresAndAStoreOpensOnTheMap() {
        // The root list offers 地區選擇 to browse by county and 查看附近門市 for nearby stores.
        tapRow(list(R.id.rvStoreRootList), "地區選擇");
        assertTrue(list(R.id.rvCountryList).isShown());
        tapRow(list(R.id.rvCountryList), "台北市");
        assertEquals(Arrays.asList("台北中正店"), rows(list(R.id.rvCountryStoreList), R.id.tvSearchItem));
        tapRow(list(R.id.rvCountryStoreList), "台北中正店");
        assertStoreShown("台北中正店", 25.0421, 121.5130);
        assertEquals("台北市中正區重慶南路一段10號", text(search, R.id.tvStoreDetailAddress));
        assertEquals("02-23110001", text(search, R.id.tvStoreDetailPhone));

        // Back from the store detail returns to the county's store list, not to the root.
        SearchScreens.back(main);
        assertTrue(list(R.id.rvCountryStoreList).isShown());
    }

    @Test
    public void nearbyStoresComeFromTheLastLocation() {
        tapRow(list(R.id.rvStoreRootList), "查看附近門市");
        AppHost.waitFor(() -> list(R.id.rvStoreMapList).getAdapter().getItemCount() > 0);
        // Nearby stores come nearest first, and list and markers share that order.
        assertEquals(Arrays.asList("台北中正店", "新北板橋店"), rows(list(R.id.rvStoreMapList), R.id.tvSearchItem));
        assertEquals(Arrays.asList("台北中正店", "新北板橋店"), markers());
        // Before a store is chosen the camera is centred on the device, at latitude 25.03.
        assertEquals(25.03, map.getCameraPosition().target.latitude, 1e-6);

        tapRow(list(R.id.rvStoreMapList), "新北板橋店");
        assertTrue(search.findViewById(R.id.clStoreDetail).isShown());
        // Picking a store moves the camera from the device to that store's latitude.
        assertEquals(25.0143, map.getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void nearbyStoresWaitForTheDevicesFirstLocation() {
        // With no last fix the nearby list cannot be built, so after 700 ms no marker may exist.
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        tapRow(list(R.id.rvStoreRootList), "查看附近門市");
        AppHost.settle(700);
        assertTrue(markers().isEmpty());
        locationManager().setLastKnownLocation(LocationManager.GPS_PROVIDER, taipei());
        // Setting a fix later must still bring the markers, so the page keeps waiting for a
        // location rather than giving up.
        AppHost.waitFor(() -> markers().equals(Arrays.asList("台北中正店", "新北板橋店")));
    }

    @Test
    public void aStoreFoundByTextOpensOnTheMapAndCanBeCalledAndNavigatedTo() {
        SearchScreens.search(search, "板橋");
        // As with products, the subtitle echoes the query.
        assertEquals("板橋", ((androidx.appcompat.widget.Toolbar) search.findViewById(R.id.toolbar)).getSubtitle().toString());
        assertEquals(Arrays.asList("新北板橋店"), rows(list(R.id.rvCountryStoreList), R.id.tvSearchItem));
        // no store-root entry was tapped before: the location client is there all the same
        tapRow(list(R.id.rvCountryStoreList), "新北板橋店");
        assertStoreShown("新北板橋店", 25.0143, 121.4627);

        search.findViewById(R.id.btnCallPhone).performClick();
        // Calling asks for confirmation first; the positive button then starts ACTION_CALL with
        // the store's number without its hyphen.
        assertEquals("撥打電話嗎", AppHost.dialogMessage());
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0229600001", call.getDataString());

        search.findViewById(R.id.btnNavigation).performClick();
        assertEquals("開啟導航嗎", AppHost.dialogMessage());
        AppHost.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Navigation also asks first, then starts a google.navigation intent for the address,
        // aimed at the Google Maps package.
        assertEquals("google.navigation:q=新北市板橋區文化路一段20號", nav.getData().toString());
        assertEquals("com.google.android.apps.maps", nav.getPackage());

        SearchScreens.back(main);
        assertTrue(list(R.id.rvCountryStoreList).isShown());
    }

    @Test
    public void aCountyWithoutStoresSaysSo() {
        tapRow(list(R.id.rvStoreRootList), "地區選擇");
        tapRow(list(R.id.rvCountryList), "基隆市");
        // A county with no stores shows a message dialog, and the store list stays hidden.
        assertEquals("尚無門市資料", AppHost.dialogMessage());
        assertFalse(list(R.id.rvCountryStoreList).isShown());
    }

    @Test
    public void aTextSearchWithoutMatchSaysSo() {
        SearchScreens.search(search, "台東");
        assertEquals("搜尋無門市資料", AppHost.dialogMessage());
        assertFalse(list(R.id.rvCountryStoreList).isShown());
    }

    @Test
    public void backFromTheSearchRootReturnsHome() {
        // At the search root back leaves the search page and shows the home screen with its search
        // button again.
        SearchScreens.back(main);
        assertFalse(search.isShown());
        assertTrue(main.findViewById(R.id.btnSearch).isShown());
    }
}
