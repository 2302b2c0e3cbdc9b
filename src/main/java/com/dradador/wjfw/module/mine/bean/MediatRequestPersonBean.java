/*
 * Carries the petition-list query to the server. Every field is a String set once in the
 * constructor, so the paging values go out as quoted JSON strings.
 */
package com.dradador.wjfw.module.mine.bean;

/**
 * Request body for api/Petition/GetPetitionListByUserGuid. Type is "0" (open) or "1" (done).
 */
public class MediatRequestPersonBean {
    private String UserGuid;
    private String Type;
    private String PageSize;
    private String PageIndex;
    private String DataSource;
    private String AreaId;
    private String EncryptPass;

    /**
     * All seven arguments are positional Strings, so two swapped arguments still compile.
     */
    public MediatRequestPersonBean(String userGuid, String type, String pageSize, String pageIndex, String dataSource, String areaId, String encryptPass) {
        UserGuid = userGuid;
        Type = type;
        PageSize = pageSize;
        PageIndex = pageIndex;
        DataSource = dataSource;
        AreaId = areaId;
        EncryptPass = encryptPass;
    }
}
