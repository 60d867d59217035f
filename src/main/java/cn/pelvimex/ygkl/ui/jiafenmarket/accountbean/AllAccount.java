/*
 * Response model for an account query: a code string, a message and a data object. The data holds
 * one useJiaFen flag and a list of account entries. Each entry has two holders, A and B, each with
 * a balance string and a checked flag, plus a contract account id, a room description, a project
 * id and name, a discount and a myProject flag. Every member is a plain getter or setter with no
 * validation, so nulls pass through unchanged to whoever reads them.
 */
package cn.pelvimex.ygkl.ui.jiafenmarket.accountbean;

import java.util.List;

public class AllAccount {

    /**
     * The status code is kept as a String, so callers compare it as text, not as a number.
     */
    private String api_code;
    private ApiDataBean api_data;
    private String api_message;

    public String getApi_code() {
        return api_code;
    }

    public void setApi_code(String api_code) {
        this.api_code = api_code;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public void setApi_data(ApiDataBean api_data) {
        this.api_data = api_data;
    }

    public String getApi_message() {
        return api_message;
    }

    public void setApi_message(String api_message) {
        this.api_message = api_message;
    }

    public static class ApiDataBean {

        private boolean useJiaFen;
        /**
         * No default list is created, so the getter returns null until a list is set, and callers
         * must check before iterating.
         */
        private List<JiaFenAccountBean> jiaFenAccount;

        public boolean isUseJiaFen() {
            return useJiaFen;
        }

        public void setUseJiaFen(boolean useJiaFen) {
            this.useJiaFen = useJiaFen;
        }

        public List<JiaFenAccountBean> getJiaFenAccount() {
            return jiaFenAccount;
        }

        public void setJiaFenAccount(List<JiaFenAccountBean> jiaFenAccount) {
            this.jiaFenAccount = jiaFenAccount;
        }

        /**
         * Balances are Strings here, so any arithmetic on them needs the caller to parse them
         * first; discount is already a double.
         */
        public static class JiaFenAccountBean {

            /**
             * A and B have the same shape, but they are separate types, so one cannot be passed
             * where the other is expected.
             */
            private ABean A;
            private BBean B;
            private String contractAccountId;
            private String roomDesc;
            private String projectId;//最小单位项目id
            private String projectName;//项目名称
            /**
             * This is a primitive double, so a value that was never set reads as 0.0 and cannot be
             * told apart from an explicit zero.
             */
            private double discount;//折扣
            private boolean myProject;//是否我有权限的项目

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

            public ABean getA() {
                return A;
            }

            public void setA(ABean A) {
                this.A = A;
            }

            public BBean getB() {
                return B;
            }

            public void setB(BBean B) {
                this.B = B;
            }

            public String getContractAccountId() {
                return contractAccountId;
            }

            public void setContractAccountId(String contractAccountId) {
                this.contractAccountId = contractAccountId;
            }

            public String getRoomDesc() {
                return roomDesc;
            }

            public void setRoomDesc(String roomDesc) {
                this.roomDesc = roomDesc;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public static class ABean {

                private String balance;
                /**
                 * checked has a setter, so it can be changed after the object is built,
                 * independently of B's own checked flag.
                 */
                private boolean checked;

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }

            public static class BBean {

                private boolean checked;
                private String balance;

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public String getBalance() {
                    return balance;
                }

                public void setBalance(String balance) {
                    this.balance = balance;
                }
            }
        }
    }
}
