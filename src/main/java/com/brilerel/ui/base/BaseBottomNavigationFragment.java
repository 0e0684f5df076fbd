/*
 * Fragment base that holds a bottom-navigation listener. When the listener, context or host
 * activity is missing, it asks MainActivity to restart its fragments.
 */
package com.brilerel.ui.base;

import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.main.fragments.BottomNavigationListener;

public class BaseBottomNavigationFragment extends BaseFragment {

    protected BottomNavigationListener bottomNavigationListener;

    /**
     * Returns true after it has triggered a restart, so a caller should stop its work on true.
     */
    protected boolean checkBottomNavigationListenerIsNull() {
        if(bottomNavigationListener==null||getContextNullSafety()==null||getActivity()==null){
            restartFragments();
            return true;
        }
        return false;
    }

    protected void restartFragments(){
        // Casts the host, so a host that is not MainActivity throws ClassCastException.
        if(getActivity() != null){
            ((MainActivity)getActivity()).restartFragments();
        }
    }

    public BottomNavigationListener getBottomNavigationListener() {
        return bottomNavigationListener;
    }
}
