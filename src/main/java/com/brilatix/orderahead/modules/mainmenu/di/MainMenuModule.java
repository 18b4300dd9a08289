/*
 * Binds MainMenuContract.Router to MainMenuRouter, so the main menu presenter gets a router built
 * through its @Inject constructor with the bound fragment.
 */
package com.brilatix.orderahead.modules.mainmenu.di;

import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class MainMenuModule {
    @Binds
    public abstract @NotNull MainMenuContract.Router bindRouter(@NotNull MainMenuRouter mainMenuRouter);
}
