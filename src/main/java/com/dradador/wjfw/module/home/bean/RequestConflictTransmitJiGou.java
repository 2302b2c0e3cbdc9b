/*
 * Request body carrying the traffic flag, Jiceng, Town and Village along with the usual area and
 * user fields, all fixed by the constructor.
 */
package com.dradador.wjfw.module.home.bean;

/**
 * Request body for api/MediateCase/GetMediatemechanism. Istraffic is "1" for no, "0" for yes.
 */
public class RequestConflictTransmitJiGou {
    private String AreaId;
    private int DataSource;
    private String EncryptPass;
    private String Istraffic;
    private String Jiceng;
    private String Town;
    private String Village;
    private String UserGuid;
    private String UserType;

    /**
     * Parameters follow field order: Town and Village come before userGuid here, whereas
     * RequestJigouBean takes village last.
     */
    public RequestConflictTransmitJiGou(String areaId, int dataSource, String encryptPass, String istraffic, String jiceng, String town, String village, String userGuid, String userType) {
        AreaId = areaId;
        DataSource = dataSource;
        EncryptPass = encryptPass;
        Istraffic = istraffic;
        Jiceng = jiceng;
        Town = town;
        Village = village;
        UserGuid = userGuid;
        UserType = userType;
    }
}
