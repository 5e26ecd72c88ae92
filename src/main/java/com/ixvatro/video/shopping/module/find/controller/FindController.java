/*
 * Keeps one process-wide flag that every caller shares through a single instance created on first
 * use. getInstance uses double-checked locking on the volatile field, so only one instance is
 * created even when several threads ask at the same time.
 */
package com.ixvatro.video.shopping.module.find.controller;

/**
 * Whether the discovery pages are in supplier (shop) mode. It is set when the user switches and
 * reset on logout and account cancellation.
 */
public class FindController {

    private static volatile FindController instance;

    /**
     * The flag lives only in memory and starts false in every new process.
     */
    private boolean supplierStatus = false;

    private FindController() {
    }

    public static FindController getInstance() {
        if (instance == null) {
            synchronized (FindController.class) {
                if (instance == null) {
                    instance = new FindController();
                }
            }
        }
        return instance;
    }

    public boolean getSupplierStatus() {
        return supplierStatus;
    }

    public void setSupplierStatus(boolean supplierStatus) {
        this.supplierStatus = supplierStatus;
    }

    /**
     * Has the same effect as setSupplierStatus(false).
     */
    public void resetSupplierStatus() {
        supplierStatus = false;
    }
}
