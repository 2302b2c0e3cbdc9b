// Stand-in for DatePicker's DPMode (cn.aigestudio.datepicker): the picking mode.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
