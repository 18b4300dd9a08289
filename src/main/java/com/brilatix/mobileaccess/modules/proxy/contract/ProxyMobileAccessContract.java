/*
 * Contract between the proxy access screen and its presenter: the presenter pushes cards, error
 * texts and the location banner's visibility to the view, while the view forwards login, the auth
 * screen's activity result, support requests and each resume.
 */
package com.brilatix.mobileaccess.modules.proxy.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The proxy access screen: signs the user in to the proxy SDK and lists their cards.
 */
public interface ProxyMobileAccessContract {
    interface View extends BaseView {
        void setCards(@NotNull List<ProxyCardEntity> cards);

        void showError(@NotNull String message);

        void showLocationBanner(boolean visible);
    }

    interface Presenter extends BasePresenter {
        /**
         * The launcher may be null; the presenter passes it unchanged to the SDK manager's login,
         * which uses it to open the auth screen.
         */
        void login(@NotNull FragmentActivity activity, @Nullable ActivityResultLauncher<Intent> launcher);

        void handleActivityResult(@NotNull ActivityResult result);

        void loadCards();

        void contactSupport(@NotNull FragmentActivity activity);

        /**
         * Called on every resume so the banner follows location permission changes made outside
         * the app.
         */
        void onResume();
    }

    interface Router extends BaseRouter {
    }
}
