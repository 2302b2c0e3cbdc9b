/*
 * greenDAO entity for the app catalogue. ThirdAppAdapter reads title, icon and startPage from it
 * and toggles install between "安装" and "移除", saving the install step through the DAO update.
 * HomeGridAdapter.removeApp finds rows by title, not by id or appId.
 */
package com.dradador.wjfw.module.home.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * greenDAO entity: one app of the app catalogue. install is "安装" or "移除"; appIds may repeat.
 */
@Entity
public class ThirdAppInfoDao {
    /**
     * A boxed Long, so a new row can hold a null id and have greenDAO assign one on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private int appId;
    private String title;
    private String icon;
    private String startPage;
    private String install;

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

    public String getStartPage() {
        return startPage;
    }

    public void setStartPage(String startPage) {
        this.startPage = startPage;
    }

    public String getInstall() {
        return install;
    }

    public void setInstall(String install) {
        this.install = install;
    }
}
