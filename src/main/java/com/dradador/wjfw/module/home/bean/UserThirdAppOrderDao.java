/*
 * greenDAO entity for one tile on the home grid. ThirdAppAdapter inserts it with appId set to the
 * row count before the insert, so appId follows the order in which apps were added;
 * HomeGridAdapter.removeApp deletes every row whose title matches.
 */
package com.dradador.wjfw.module.home.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: one app on the user's home grid, in row order. Rows are deletable unless set
 * otherwise.
 */
@Entity
public class UserThirdAppOrderDao {
    /**
     * Null until the row is inserted, when greenDAO assigns it.
     */
    @Id(autoincrement = true)
    private Long id;
    private int appId;
    private String title;
    private String icon;
    /**
     * Not set by ThirdAppAdapter, which copies only title, icon and startPage.
     */
    private String url;
    private String startPage;
    /**
     * Starts true, so rows inserted from the app centre can be removed; a row has to be set false
     * explicitly to stay removable-proof.
     */
    private boolean deletable = true;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    /**
     * Named getDeletable, not isDeletable as in AppstoreInfoBean.
     */
    public boolean getDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
