package com.brilatix.mobileaccess.modules._switch.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;

/**
 * The screen that picks which mobile access integration the card screens use.
 */
public interface MobileAccessSwitchContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
