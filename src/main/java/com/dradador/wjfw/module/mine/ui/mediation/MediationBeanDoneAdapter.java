package com.dradador.wjfw.module.mine.ui.mediation;

import java.util.List;

/**
 * Rows of the done tab: title, time and the outcome of the mediation (State 4, 5 or 6).
 */
public class MediationBeanDoneAdapter extends MediationBeanAdapter {
    private static final String[] STATES = {"", "待受理", "待调解", "调解中", "调解成功", "调解不成功", "不同意调解"};

    public MediationBeanDoneAdapter(List<MediationBean> list) {
        super(list);
    }

    @Override
    protected String getTimeText(MediationBean bean) {
        String state = bean.getState();
        for (int i = 1; i < STATES.length; i++) {
            if (String.valueOf(i).equals(state)) {
                state = STATES[i];
            }
        }
        return bean.getTime() + "  " + state;
    }
}
