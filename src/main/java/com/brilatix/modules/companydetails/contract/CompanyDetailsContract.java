/*
 * Declares the view, router and presenter roles for a company details screen, each extending its
 * base contract type, with every String and CompanyEntity parameter marked NotNull so
 * implementations may assume non-null input.
 */
package com.brilatix.modules.companydetails.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.company.CompanyEntity;

import org.jetbrains.annotations.NotNull;

public interface CompanyDetailsContract {
    interface View extends BaseView {
        void setCompany(@NotNull CompanyEntity company);
    }

    interface Router extends BaseRouter {
        void openAction(@NotNull String action);
    }

    interface Presenter extends BasePresenter {
        void loadCompanyInfo(@NotNull String companyId);
        void handleActionClick(@NotNull String type);
    }
}
