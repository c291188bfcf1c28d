/*
 * Read-only model with no setters; absent numbers read as 0 and an absent name as null.
 */
package cn.brademex.ui.models;

/**
 * A recharge package as the server lists it; realMoney is the price paid, in yuan.
 */
public class RechargeItem {
    private int id;
    private int agentId;
    private String name;
    private double money;
    /**
     * As a double, 0.29 times 100 is 28.999999999999996, so an amount in fen has to be rounded,
     * not cut.
     */
    private double realMoney;

    public int getId() {
        return id;
    }

    public int getAgentId() {
        return agentId;
    }

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public double getRealMoney() {
        return realMoney;
    }
}
