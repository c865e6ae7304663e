/*
 * Shows a Google map with one marker per country from an HTTP request, and opens
 * GlobalVideoListActivity for a tapped marker's country. onViewCreated checks Play services, then
 * either attaches a SupportMapFragment or shows the fallback text view, and getAllCountries
 * fetches the list. The map callback and the network result can arrive in either order, so
 * whichever comes second adds the markers and positions the camera, using the shared countries and
 * map fields. markerCountryMap links marker ids back to CountryBo for click handling.
 */
package com.app.user.global.view;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.e_2;
import androidx.fragment.app.FragmentTransaction;

import app.AppGlobals;
import app.bubbles.MultiTypeHttpMessage;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.loc.LocationUtil;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.global.presenter.bo.CountryBo;
import com.component.view.textview.LMTextView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;

public class GlobalMapFragment extends BaseFra implements OnMapReadyCallback {
    public View rootView;
    public LMTextView noPlayServiceView;
    /**
     * Filled from the network result on the main thread, and read by onMapReady when the list
     * arrived before the map.
     */
    public List countries;
    public GoogleMap map;
    /**
     * Maps a marker id to its CountryBo. It is created lazily by addCountryMarkers and never
     * cleared, so entries from a repeated call accumulate alongside earlier ones.
     */
    public HashMap markerCountryMap;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        System.currentTimeMillis();
        this.map = googleMap;
        // Covers the case where the countries arrived before the map; otherwise the network
        // callback draws them once map is set.
        if (this.countries != null && this.countries.size() > 0) {
            addCountryMarkers(this.countries);
            moveCameraToTarget(this.countries);
        }
        this.map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (GlobalMapFragment.this.markerCountryMap != null && GlobalMapFragment.this.markerCountryMap.size() > 0 && GlobalMapFragment.this.markerCountryMap.get(marker.getId()) != null) {
                    CountryBo ct = (CountryBo) GlobalMapFragment.this.markerCountryMap.get(marker.getId());
                    GlobalVideoListActivity.launch(GlobalMapFragment.this.getContext(), ct);
                }
                // Returning false keeps the map's default marker behaviour, so the usual camera
                // and info-window handling still runs after the launch.
                return false;
            }
        });
    }

    /**
     * Picks the camera centre in priority order: the device's last known location, then the
     * country whose code equals the current account's countryCode, then a fixed coordinate. Only
     * the centre changes; the zoom is left as it is.
     */
    public final void moveCameraToTarget(List countryList) {
        Location deviceLocation = LocationUtil.INSTANCE.getLastLocation();
        if (deviceLocation != null) {
            this.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude())));
            return;
        }
        CountryBo myCountry = null;
        for (CountryBo ct : (List<CountryBo>) countryList) {
            if (TextUtils.equals(ct.getCountryCode(), AccountManager2.INSTANCE.getCurrentAccount().countryCode)) {
                myCountry = ct;
                break;
            }
        }
        if (myCountry != null) {
            // Passes getCountryLnt as latitude and getCountryLat as longitude, the same order
            // addCountryMarkers uses, so the camera lands on that country's marker.
            this.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myCountry.getCountryLnt(), myCountry.getCountryLat())));
        } else {
            this.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(38.91d, -77.01d)));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view reuses the same root and its children
        // instead of inflating again.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fra_global_map, container, false);
            // Consumes clicks on the root view
            this.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.noPlayServiceView = (LMTextView) this.rootView.findViewById(R.id.tv_no_play_service);
        Application application = AppGlobals.application;
        int isAvailable;
        if (application == null) {
            isAvailable = -1;
        } else {
            isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(application);
            // Non-zero status codes are offset by 100
            if (isAvailable != 0) {
                isAvailable += 100;
            }
        }
        // Only a zero status attaches the map; a missing application (-1) and any offset error
        // code both fall through to the fallback text.
        if (isAvailable == 0) {
            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            mapFragment.getMapAsync(this);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.map_layout, mapFragment);
            // commitAllowingStateLoss lets the child map fragment be added even if the fragment
            // state was already saved.
            transaction.commitAllowingStateLoss();
        } else {
            this.noPlayServiceView.setVisibility(View.VISIBLE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), System.currentTimeMillis());
        }
        // Availability is checked again here, so the country request is only sent when Play
        // services are usable and a map can show the result.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppGlobals.application) == 0) {
            getAllCountries();
        }
    }

    private void getAllCountries() {
        ResultCallback httpMessageCallback = new ResultCallback() {
            @Override
            public void onResult(int error, final Object requestTag) {
                // Drops the result once the host activity is gone; only error 1 with a non-null
                // tag is treated as a country list.
                if (isActivityAlive()) {
                    if (error == 1 && requestTag != null) {
                        // Posting moves the field writes and map calls onto the main handler,
                        // where onMapReady also runs, so both paths see the same countries and map
                        // values.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                GlobalMapFragment.this.countries = (List) requestTag;
                                if (GlobalMapFragment.this.map != null) {
                                    GlobalMapFragment.this.addCountryMarkers(GlobalMapFragment.this.countries);
                                    GlobalMapFragment.this.moveCameraToTarget(GlobalMapFragment.this.countries);
                                }
                            }
                        });
                    }
                }
            }
        };
        MultiTypeHttpMessage httpMessage = new MultiTypeHttpMessage(true, 9);
        httpMessage.setCallback(httpMessageCallback);
        httpMessage.build();
        HttpClient.getInstance();
        HttpClient.send(httpMessage);
    }

    /**
     * Adds one marker per country and records its id. It requires map to be non-null, which both
     * callers check first.
     */
    public final void addCountryMarkers(List countryList) {
        if (this.markerCountryMap == null) {
            this.markerCountryMap = new HashMap();
        }
        for (CountryBo ct : (List<CountryBo>) countryList) {
            MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(ct.getCountryLnt(), ct.getCountryLat()));
            String codeTextNum;
            // Counts up to 10 use the plain lives string and counts of 11 or more use the
            // superstars string; for example, 10 gives the first and 11 the second.
            if (ct.getLiveNumber() <= 10) {
                codeTextNum = ResourceManager.getInstance().formatString(R.string.global_new_map_lives, e_2.g(ct.getLiveNumber(), " "));
            } else {
                codeTextNum = ResourceManager.getInstance().formatString(R.string.global_new_map_lives_superstars, e_2.g(ct.getLiveNumber(), " "));
            }
            Bitmap flag = createTarget(codeTextNum);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(flag));
            this.markerCountryMap.put(this.map.addMarker(markerOptions).getId(), ct);
        }
    }

    /**
     * Draws a pill-shaped bubble with white text above an arrow image. The width is the text width
     * plus 20dp, and the height is the text height plus 10dp of padding plus a 20dp strip for the
     * arrow. For example, where 1dp is 2px and the text bounds are 100x30px, the width is 140 and
     * the height is 30+20+40=90; the bubble spans y 0 to 50 and the arrow starts at y 50.
     */
    private Bitmap createTarget(String txt) {
        int textSize = DisplayUtils.spToPx(14.0F);
        AppGlobals.application.getResources();
        int backgroundColor = -48385;
        Rect bounds = new Rect();
        Paint paint = new Paint();
        String str = " ";
        // Empty or null text is replaced by a space so getTextBounds has a character to measure.
        if (!TextUtils.isEmpty(txt)) {
            str = txt;
        }
        txt = str;
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.getTextBounds(txt, 0, txt.length(), bounds);
        int width = bounds.width() + DisplayUtils.dipToPxRounded(20.0F);
        int height = (bounds.height() + DisplayUtils.dipToPxRounded(10.0F)) + DisplayUtils.dipToPxRounded(20.0F);
        Bitmap conversionBitmap = BitmapUtils.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(conversionBitmap);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // Corner radii equal to the full width make the short ends fully round.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height - DisplayUtils.dipToPxRounded(20.0F)), width, width, paint);
        paint.setColor(backgroundColor);
        Bitmap arrowBitmap = BitmapUtils.decodeResource(R.drawable.map_marker_arrow, null, true);
        int arrowWidth = 0;
        if (arrowBitmap != null) {
            arrowWidth = arrowBitmap.getWidth();
        }
        // Centres the arrow horizontally beneath the bubble, inside the 20dp strip.
        canvas.drawBitmap(arrowBitmap, (width / 2) - (arrowWidth / 2), height - DisplayUtils.dipToPxRounded(20.0F), paint);
        paint.setColor(-1);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Places the baseline so the text is vertically centred in the bubble. Ascent is negative,
        // so subtracting ascent+descent from the bubble height and halving puts the glyph midline
        // at the bubble's middle. The text starts 10dp in, which is half of the 20dp width
        // padding.
        float textY = ((height - DisplayUtils.dipToPxRounded(20.0F)) - (fontMetrics.ascent + fontMetrics.descent)) / 2.0f;
        canvas.drawText(txt, DisplayUtils.dipToPxRounded(10.0F), textY, paint);
        return conversionBitmap;
    }
}
