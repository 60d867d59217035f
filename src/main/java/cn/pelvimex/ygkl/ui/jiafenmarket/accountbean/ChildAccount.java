/*
 * Serializable value holder for one child account row, with the rent balance and score as Strings
 * plus contract, project, permission and discount details. Three constructors fill different
 * subsets of the fields. Whatever a constructor skips keeps its Java default, and any field can be
 * changed later through its setter. Because it is Serializable, it can be put into a Bundle or an
 * Intent, and it is the item type of AccountSection.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket.accountbean;

import java.io.Serializable;

public class ChildAccount implements Serializable {

    private String contractAccountId;//合同id
    private String childRentBalance;//租金余额
    private String childRentBalanceScore;//租金积分
    private String projectName;//项目名称
    private boolean useJiaFen;//是否使用佳分
    /**
     * Defaults to 0 unless the four-argument constructor or setPosition sets it, so a value of 0
     * cannot tell an unset position from the first one.
     */
    private int position;//所在位置
    private boolean myProject;//是否我有权限的项目
    private double discount;//折扣

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isMyProject() {
        return myProject;
    }

    public void setMyProject(boolean myProject) {
        this.myProject = myProject;
    }

    /**
     * Leaves myProject false, discount 0.0 and position 0.
     */
    public ChildAccount(String childRentBalance, String childRentBalanceScore, String contractAccountId, String projectName, boolean useJiaFen) {
        this.childRentBalance = childRentBalance;
        this.childRentBalanceScore = childRentBalanceScore;
        this.contractAccountId = contractAccountId;
        this.projectName = projectName;
        this.useJiaFen = useJiaFen;
    }

    /**
     * Sets every field except position, which stays 0.
     */
    public ChildAccount(String childRentBalance, String childRentBalanceScore, String contractAccountId, String projectName, boolean useJiaFen, boolean myProject, double discount) {
        this.childRentBalance = childRentBalance;
        this.childRentBalanceScore = childRentBalanceScore;
        this.contractAccountId = contractAccountId;
        this.projectName = projectName;
        this.useJiaFen = useJiaFen;
        this.myProject = myProject;
        this.discount = discount;
    }

    /**
     * Leaves contractAccountId and projectName null, and myProject and discount at false and 0.0.
     * Code that reads these from such an object must handle the nulls.
     */
    public ChildAccount(String childRentBalance, String childRentBalanceScore, boolean useJiaFen, int position) {
        this.childRentBalance = childRentBalance;
        this.childRentBalanceScore = childRentBalanceScore;
        this.useJiaFen = useJiaFen;
        this.position = position;
    }

    public boolean isUseJiaFen() {
        return useJiaFen;
    }

    public void setUseJiaFen(boolean useJiaFen) {
        this.useJiaFen = useJiaFen;
    }

    public String getChildRentBalance() {
        return childRentBalance;
    }

    public void setChildRentBalance(String childRentBalance) {
        this.childRentBalance = childRentBalance;
    }

    public String getChildRentBalanceScore() {
        return childRentBalanceScore;
    }

    public void setChildRentBalanceScore(String childRentBalanceScore) {
        this.childRentBalanceScore = childRentBalanceScore;
    }

    public String getContractAccountId() {
        return contractAccountId;
    }

    public void setContractAccountId(String contractAccountId) {
        this.contractAccountId = contractAccountId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
