package cn.pelvimex.ygkl.kjbeans;

/**
 * Empty class with no fields or methods; instances carry no data.
 */
public class SojournReserveHotelDate {
}
