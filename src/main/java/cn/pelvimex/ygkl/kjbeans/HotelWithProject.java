/*
 * Holds one response that pairs hotel results with project results. The top level carries a status
 * code and message beside api_data, and api_data splits into a hotel part and a project part, each
 * made of a count plus a list. Each hotel entry nests its own rooms, so reading a room means
 * walking api_data, hotel, list, entry and then rooms. Apart from setHotelId, no code here assigns
 * a field. Values therefore arrive only through reflection-based filling such as a JSON mapper,
 * and anything absent keeps the Java default of null, 0 or false.
 */
package cn.pelvimex.ygkl.kjbeans;

import java.util.List;

/**
 * 酒店搜索：酒店（含房型）与即将开启的项目
 */
public class HotelWithProject {
    /**
     * Kept as a String, so callers compare codes with equals rather than ==.
     */
    private String api_code;
    private String api_message;
    /**
     * Null when the payload has no api_data member, so callers must check it before reaching hotel
     * or project.
     */
    private ApiDataBean api_data;

    public String getApi_code() {
        return api_code;
    }

    public String getApi_message() {
        return api_message;
    }

    public ApiDataBean getApi_data() {
        return api_data;
    }

    public static class ApiDataBean {
        private HotelBean hotel;
        private ProjectBean project;

        public HotelBean getHotel() {
            return hotel;
        }

        public ProjectBean getProject() {
            return project;
        }

        public static class HotelBean {
            /**
             * num is read straight from the payload and is not derived from list, so it can differ
             * from list.size(); a num of 20 with a 10-element list is held as is.
             */
            private int num;
            private List<ListBean> list;

            public int getNum() {
                return num;
            }

            /**
             * Returns the held list itself, not a copy, so a caller's changes show up in later
             * reads; it is null if the payload lacked the member.
             */
            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String name;
                /**
                 * A missing grade reads as 0, which cannot be told apart from a real zero.
                 */
                private int commentGrade;
                private String attributionAddress;
                private String address;
                private String picture;
                private List<RoomsBean> rooms;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getCommentGrade() {
                    return commentGrade;
                }

                public String getAttributionAddress() {
                    return attributionAddress;
                }

                public String getAddress() {
                    return address;
                }

                public String getPicture() {
                    return picture;
                }

                public List<RoomsBean> getRooms() {
                    return rooms;
                }

                /**
                 * The only type here with a setter: setHotelId lets a caller write or overwrite
                 * the owning hotel's id on a room after loading, while every other room field
                 * stays as loaded.
                 */
                public static class RoomsBean {
                    private String hotelId;
                    private String roomId;
                    private String roomName;
                    private String picture;
                    private String bedSize;
                    private int bedNum;
                    private int appropriateNum;
                    /**
                     * sellPrice and price are two separate values taken from the payload, and
                     * nothing here relates or compares them.
                     */
                    private double sellPrice;
                    private double price;
                    private boolean breakfast;
                    /**
                     * haswindow is an int, not a boolean, so this bean does not limit it to two
                     * values.
                     */
                    private int haswindow;
                    /**
                     * acreage is a String rather than a number, so any arithmetic on it needs
                     * parsing by the caller.
                     */
                    private String acreage;

                    public String getHotelId() {
                        return hotelId;
                    }

                    public void setHotelId(String hotelId) {
                        this.hotelId = hotelId;
                    }

                    public String getRoomId() {
                        return roomId;
                    }

                    public String getRoomName() {
                        return roomName;
                    }

                    public String getPicture() {
                        return picture;
                    }

                    public String getBedSize() {
                        return bedSize;
                    }

                    public int getBedNum() {
                        return bedNum;
                    }

                    public int getAppropriateNum() {
                        return appropriateNum;
                    }

                    public double getSellPrice() {
                        return sellPrice;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public boolean isBreakfast() {
                        return breakfast;
                    }

                    public int getHaswindow() {
                        return haswindow;
                    }

                    public String getAcreage() {
                        return acreage;
                    }
                }
            }
        }

        /**
         * Has the same count-plus-list shape as HotelBean, and num is likewise not checked against
         * the list size.
         */
        public static class ProjectBean {
            private int num;
            private List<ListBeanX> list;

            public int getNum() {
                return num;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Declares the same five fields as KjHotelFirstBean.SystemProjectsBean, and the same
             * fields as KjActMoreBean.ApiDataBean minus introduce. No shared type links these
             * classes, so callers map between them by hand.
             */
            public static class ListBeanX {
                private String id;
                private String name;
                private String picture;
                private String url;
                private String contact;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPicture() {
                    return picture;
                }

                public String getUrl() {
                    return url;
                }

                public String getContact() {
                    return contact;
                }
            }
        }
    }
}
