/*
 * Shows the saved cities as a list and returns the one the user taps to the caller. onCreate runs
 * the base setup and then notifies the presenter. initView builds a PenaltiesCityListAdapter over
 * the presenter's saved cities. A row click puts the row's position under "intent_city_index",
 * sets RESULT_OK and finishes the screen.
 */
package com.brilerel.ui.onstreet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.brilerel.BrilerelComponent;
import com.brilerel.R;
import com.brilerel.di.base.BaseActivityModule;
import com.brilerel.di.core.onstreet.DaggerOnstreetCitiesListComponent;
import com.brilerel.di.core.onstreet.OnstreetCitiesListModule;
import com.brilerel.presentation.onstreet.OnstreetCitiesListPresenter;
import com.brilerel.presentation.onstreet.OnstreetCitiesListView;
import com.brilerel.ui.base.BaseActivity;
import com.brilerel.ui.penalties.search.adapter.PenaltiesCityListAdapter;

import javax.inject.Inject;

public class OnstreetCitiesListActivity extends BaseActivity implements OnstreetCitiesListView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lvDefault)
    ListView lvDefault;

    @Inject
    OnstreetCitiesListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter is filled only by the inject call in setupComponent and is null until that
        // call has run.
        presenter.onViewCreated();
    }

    @Override
    protected void setupComponent(BrilerelComponent brilerelComponent) {
        // Builds this screen's component from the app-wide one, passing this activity to both
        // modules, then injects the presenter and the base-class fields.
        DaggerOnstreetCitiesListComponent.builder()
                .brilerelComponent(brilerelComponent)
                .onstreetCitiesListModule(new OnstreetCitiesListModule(this))
                .baseActivityModule(new BaseActivityModule(this, this, this))
                .build().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_default_list;
    }

    @Override
    public void initView() {
        bindData();
        initToolbar(toolbar);

        // The list comes from the presenter at this moment, and a click returns a position in that
        // same list; for example, tapping the third row returns 2.
        PenaltiesCityListAdapter adapter = new PenaltiesCityListAdapter(this, presenter.getSavedCitiesList().getItems());

        lvDefault.setAdapter(adapter);
        lvDefault.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Return the chosen city's index to the caller
                Intent intent = new Intent();
                // Only the index is returned, so the caller must look it up in the same saved
                // cities list.
                intent.putExtra("intent_city_index", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    private void bindData(){

    }

}
