/*
 * Immutable value: the name is fixed at construction, and subscribers tell events apart by
 * comparing it.
 */
package cn.brademex.ui.events;

/**
 * An EventBus event that names the data that changed, such as "wx_pay_success".
 */
public class DataChangeEvent {
    private final String dataName;

    public DataChangeEvent(String dataName) {
        this.dataName = dataName;
    }

    public String getDataName() {
        return dataName;
    }
}
