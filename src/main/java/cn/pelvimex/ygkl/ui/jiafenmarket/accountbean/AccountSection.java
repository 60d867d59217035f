/*
 * Row type for a sectioned account list, built on SectionEntity with ChildAccount items. Header
 * rows come from the constructors that take isHeader and header text, and they carry account-level
 * values; item rows wrap a ChildAccount and leave these fields at their defaults.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket.accountbean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AccountSection extends SectionEntity<ChildAccount> {
    private String accountRoomNum;
    private String contractAccountId;
    private boolean useJiaFen;
    /**
     * Only the seven-argument constructor sets these two fields. With the five-argument one,
     * discount stays 0.0 and myProject stays false.
     */
    private double discount;
    private boolean myProject;


    public AccountSection(boolean isHeader, String header, String accountRoomNum, String contractAccountId, boolean useJiaFen) {
        super(isHeader, header);
        this.accountRoomNum = accountRoomNum;
        this.contractAccountId = contractAccountId;
        this.useJiaFen = useJiaFen;
    }

    public AccountSection(boolean isHeader, String header, String accountRoomNum, String contractAccountId, boolean useJiaFen, boolean myProject, double discount) {
        super(isHeader, header);
        this.accountRoomNum = accountRoomNum;
        this.contractAccountId = contractAccountId;
        this.useJiaFen = useJiaFen;
        this.myProject=myProject;
        this.discount=discount;
    }

    /**
     * Item row: the room number and contract id stay null, and useJiaFen, myProject and discount
     * keep their default values.
     */
    public AccountSection(ChildAccount t) {
        super(t);
    }

    public boolean isMyProject() {
        return myProject;
    }

    public void setMyProject(boolean myProject) {
        this.myProject = myProject;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isUseJiaFen() {
        return useJiaFen;
    }

    public void setUseJiaFen(boolean useJiaFen) {
        this.useJiaFen = useJiaFen;
    }

    public String getAccountRoomNum() {
        return accountRoomNum;
    }

    public void setAccountRoomNum(String accountRoomNum) {
        this.accountRoomNum = accountRoomNum;
    }

    public String getContractAccountId() {
        return contractAccountId;
    }

    public void setContractAccountId(String contractAccountId) {
        this.contractAccountId = contractAccountId;
    }
}
