/*
 * Defines twelve public string constants, four prefixed OP_ and eight prefixed CLIENT_, each
 * holding exactly its own constant name, so a key received as text can be matched to its constant
 * with equals; renaming a constant without its value, or the reverse, breaks that one-to-one
 * match.
 */
package com.rentefen.tcp.mobile.client.net;

public class JPushNoticePage {
    public final static String OP_FINISH_REPAIR_ORDER = "OP_FINISH_REPAIR_ORDER";

    public final static String OP_WAITING_PICK_UP_ORDER = "OP_WAITING_PICK_UP_ORDER";

    public final static String OP_WAITING_TAKE_BIKE_ORDER = "OP_WAITING_TAKE_BIKE_ORDER";

    public final static String OP_BRANCH_STAFF_MSG = "OP_BRANCH_STAFF_MSG";

    public final static String  CLIENT_BIKE_REPAIR_ORDER = "CLIENT_BIKE_REPAIR_ORDER";

    public final static String  CLIENT_BIKE_DAMAGE_REPORT_DETAIL = "CLIENT_BIKE_DAMAGE_REPORT_DETAIL";

    public final static String CLIENT_MY_BIKE_LEASE_ORDER = "CLIENT_MY_BIKE_LEASE_ORDER";

    public final static String CLIENT_MY_ACCOUNT_BALANCE = "CLIENT_MY_ACCOUNT_BALANCE";

    public final static  String CLIENT_APP_USER_MSG = "CLIENT_APP_USER_MSG";

    public final static String CLIENT_MY = "CLIENT_MY";

    public final static String CLIENT_HUMAN_AUTH = "CLIENT_HUMAN_AUTH";

    public final static String CLIENT_BIND_SUCCESS = "CLIENT_BIND_SUCCESS";

}
