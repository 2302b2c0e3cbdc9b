/*
 * Two-level tree: data.medite_town_list holds the towns, each with its name in Mediate_town and
 * its villages in medite_village_list, one Mediate_village name each. Every level is read-only.
 */
package com.dradador.wjfw.module.home.bean;

import java.util.List;

/**
 * Reply of api/Mediate/Medite_Town_Village: the town to village tree.
 */
public class ResultMediteTownVillageBean {
    private boolean succ;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MediteTownListBean> medite_town_list;

        public List<MediteTownListBean> getMedite_town_list() {
            return medite_town_list;
        }

        public static class MediteTownListBean {
            private String Mediate_town;
            /**
             * Stays null for a town sent without a village list, so callers must check it before
             * iterating.
             */
            private List<MediteVillageListBean> medite_village_list;

            public String getMediate_town() {
                return Mediate_town;
            }

            public List<MediteVillageListBean> getMedite_village_list() {
                return medite_village_list;
            }

            public static class MediteVillageListBean {
                private String Mediate_village;

                public String getMediate_village() {
                    return Mediate_village;
                }
            }
        }
    }
}
