// Stand-in for the Hyphenate helpdesk VisitorInfo (com.hyphenate.helpdesk.model): carries no data.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {
}
