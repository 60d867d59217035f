/*
 * Declares an empty type with no fields or methods.
 */
package cn.pelvimex.ygkl.ui.search.hotelpricecalendar;

public class NoteHotelOrder {
}
