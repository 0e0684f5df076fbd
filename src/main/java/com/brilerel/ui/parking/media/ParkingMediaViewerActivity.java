/*
 * Shows a parking's media full screen: a ViewPager pages through its images while a label shows
 * the current image as a 1-based "n/total", and the header shows the parking's name and address.
 * onCreate reads the parking and the starting index from the intent before building the views,
 * because both the pager adapter and the labels read the parking field. The page-change listener
 * keeps the counter in step with each swipe.
 */
package com.brilerel.ui.parking.media;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.data.agreement.ImageProvider;
import com.brilerel.data.utils.NumberUtils;
import com.brilerel.data.utils.StatusBarUtils;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.parking.media.DaggerParkingMediaViewerComponent;
import com.brilerel.domain.entities.api.parking.ParkingListDetail;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.parking.adapter.ParkingImagesPagerAdapter;

import javax.inject.Inject;

public class ParkingMediaViewerActivity extends BaseActivity {

    @Inject
    ImageProvider imageProvider;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvImageIndex)
    TextView tvImageIndex;
    @BindView(R.id.vpImages)
    ViewPager vpImages;

    /**
     * Set from the "intent_parking" extra and used without a null check, so that extra is
     * required.
     */
    ParkingListDetail parking;
    /**
     * Stays 0 when the intent has no "intent_index" extra.
     */
    int startIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolbar(toolbar);

        StatusBarUtils.changeStatusBarColorResource(this, android.R.color.black, false);

        // Must run before initView, since the pager and the labels read parking and startIndex.
        bindData();

        initView();
    }

    @Override
    public void initView() {
        initImagesPager();
        initParking();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        DaggerParkingMediaViewerComponent.builder()
                .brilerelComponent(brilerelComponent)
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build()
                .inject(this);
    }

    private void bindData() {
        //Get parking
        parking = (ParkingListDetail) getIntent().getSerializableExtra("intent_parking");

        //Get select image index
        startIndex = getIntent().getIntExtra("intent_index", 0);
    }

    private void initImagesPager() {
        //Images pager
        vpImages.setAdapter(new ParkingImagesPagerAdapter(this, imageProvider, parking.getMedias(), false, null));
        vpImages.setClipChildren(false);
        // Keeps one page on each side of the current one alive.
        vpImages.setOffscreenPageLimit(1);
        vpImages.setPageMargin(NumberUtils.DpToPx(getResources(), 8));

        //Pager change listener
        vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setImageIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        // Opens at the image the caller chose.
        vpImages.setCurrentItem(startIndex);

        // Sets the counter directly so it is right even when no page-change callback fires for the
        // starting page, e.g. when startIndex is 0 and the pager is already on page 0.
        setImageIndex(startIndex);
    }

    private void initParking() {
        //Title
        tvTitle.setText(parking.getName());

        //Address
        tvAddress.setText(parking.getAddress());

    }

    private void setImageIndex(int imageIndex) {
        // Converts the 0-based page to a 1-based count: page 2 of 5 images shows "3/5".
        tvImageIndex.setText((imageIndex + 1) + "/" + parking.getMedias().size());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_parking_media_viewer;
    }

}
