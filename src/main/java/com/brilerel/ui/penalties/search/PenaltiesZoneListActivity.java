/*
 * Shows the zones of one city in a list the user can narrow by typing, and returns the chosen
 * zone's id to the calling activity. setupComponent injects the dependencies through a Dagger
 * component built from the app-wide BrilerelComponent. initView reads the city passed in the
 * intent, asks the presenter for that city's zones, sorts them, and wires up the list, the item
 * click and the search box. Picking a row sets RESULT_OK with the zone id under "intent_zone" and
 * closes the screen.
 */
package com.brilerel.ui.penalties.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.penalties.search.DaggerPenaltiesZoneListComponent;
import com.brilerel.di.core.penalties.search.PenaltiesZoneListModule;
import com.brilerel.domain.comparator.CityZonesListComparator;
import com.brilerel.domain.entities.api.zone.ZoneArea;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListPresenter;
import com.brilerel.presentation.penalties.search.PenaltiesZoneListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.penalties.search.adapter.PenaltiesZoneListAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PenaltiesZoneListActivity extends BaseActivity implements PenaltiesZoneListView {

    @BindView(R.id.lvDefault) ListView lvZones;
    @BindView(R.id.etZone) EditText etZone;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject PenaltiesZoneListPresenter presenter;

    /**
     * Created only when the presenter returns a non-null zone list. The click and text listeners
     * read it.
     */
    private PenaltiesZoneListAdapter adapter;
    /**
     * Read from the "intent_city" extra in bindData. It is null when the caller sent no such
     * extra, and it is passed to the presenter as it is.
     */
    private String cityDiscriminator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity's setup has finished before the
        // presenter is told the view exists.
        presenter.onViewCreated();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_penalties_zone_list;
    }

    @Override
    protected void setupComponent(BrilerelComponent componentBrilerel) {
        DaggerPenaltiesZoneListComponent.builder()
                .brilerelComponent(componentBrilerel)
                .penaltiesZoneListModule(new PenaltiesZoneListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    public void initView() {
        initToolbar(toolbar);

        etZone.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, R.drawable.ic_search_primary),
                null, null, null);

        // Must run before the zone lookup, because that lookup passes cityDiscriminator to the
        // presenter.
        bindData();
        updateZoneList(presenter.getCityZones(cityDiscriminator));
    }

    private void bindData(){
        cityDiscriminator = getIntent().getStringExtra("intent_city");
    }

    private void updateZoneList(List<ZoneArea> zones){
        // With a null list nothing is wired: no adapter, item listener or text watcher. The list
        // stays empty and typing in the search box does nothing.
        if(zones != null){
            // Sorts the presenter's list in place with CityZonesListComparator before the adapter
            // receives it.
            Collections.sort(zones, new CityZonesListComparator());

            adapter = new PenaltiesZoneListAdapter(this, zones);
            lvZones.setAdapter(adapter);
            lvZones.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Checks the position against the adapter's current row count before reading
                    // the item.
                    if(adapter != null && adapter.getCount() > position){
                        Intent intent = new Intent();
                        intent.putExtra("intent_zone",
                                adapter.getItem(position).getId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });

            etZone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    // The adapter's filter narrows the shown rows to match the typed text. adapter
                    // cannot be null here, because the watcher is only added after the adapter is
                    // created.
                    adapter.getFilter().filter(s.toString());
                }
            });
        } // End if zones != null
    }
}
