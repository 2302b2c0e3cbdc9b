/*
 * Request body carrying Istrue, the classification name, Town and Village together with the usual
 * area and user fields, fixed by the constructor.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/Mediate/Mediate_Org. Istrue is "1" or "2"; Metype is the classification name.
 */
public class RequestJigouBean {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String Istrue;
    private String Metype;
    private String Town;
    private String UserGuid;
    private String UserType;
    private String Village;

    /**
     * Village is the last parameter, after userGuid and userType, while town comes before them;
     * since all are strings, a swap still compiles.
     */
    public RequestJigouBean(String areaId, int dataSource, String encryptPass, String istrue, String metype, String town, String userGuid, String userType, String village) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Istrue = istrue;
        Metype = metype;
        Town = town;
        UserGuid = userGuid;
        UserType = userType;
        Village = village;
    }
}
