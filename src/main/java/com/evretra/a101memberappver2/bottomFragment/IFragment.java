/*
 * Callbacks a fragment calls on its host Activity for drawer, toolbar, home-page links,
 * message-page visibility and card page.
 */
package com.evretra.a101memberappver2.bottomFragment;

import androidx.appcompat.widget.Toolbar;

/**
 * Fragment和Activity交互的接口
 */
public interface IFragment {
    void openDrawer();
    void setUpToolBar(Toolbar toolbar);
    void homePageBtnClick(String url);
    void msgPageIsClosed();
    void msgPageIsShowing();
    void showFragmentMyCard();
}
