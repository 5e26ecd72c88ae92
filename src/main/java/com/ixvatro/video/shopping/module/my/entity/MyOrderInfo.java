/*
 * Holds seven OrderInfoNum values named all, payback, await_receipt, await_comment, finished,
 * await_ship and await_pay, each behind a plain getter and setter. The values are stored
 * independently of one another. Nothing here relates all to the other six or supplies a default,
 * so a getter returns null until its setter has been called.
 */
package com.ixvatro.video.shopping.module.my.entity;

public class MyOrderInfo {
    private OrderInfoNum all;
    private OrderInfoNum payback;
    private OrderInfoNum await_receipt;
    private OrderInfoNum await_comment;
    private OrderInfoNum finished;
    private OrderInfoNum await_ship;
    private OrderInfoNum await_pay;

    public OrderInfoNum getPayback() {
        return payback;
    }

    public void setPayback(OrderInfoNum payback) {
        this.payback = payback;
    }
    public OrderInfoNum getAll() {
        return all;
    }

    public void setAll(OrderInfoNum all) {
        this.all = all;
    }

    public OrderInfoNum getAwait_receipt() {
        return await_receipt;
    }

    public void setAwait_receipt(OrderInfoNum await_receipt) {
        this.await_receipt = await_receipt;
    }

    public OrderInfoNum getAwait_comment() {
        return await_comment;
    }

    public void setAwait_comment(OrderInfoNum await_comment) {
        this.await_comment = await_comment;
    }

    public OrderInfoNum getFinished() {
        return finished;
    }

    public void setFinished(OrderInfoNum finished) {
        this.finished = finished;
    }

    public OrderInfoNum getAwait_ship() {
        return await_ship;
    }

    public void setAwait_ship(OrderInfoNum await_ship) {
        this.await_ship = await_ship;
    }

    public OrderInfoNum getAwait_pay() {
        return await_pay;
    }

    public void setAwait_pay(OrderInfoNum await_pay) {
        this.await_pay = await_pay;
    }
}
