package lib.frame.ejs.fragment;

import lib.frame.ejs.page.PageHost;

/** The host handed to the certificate methods of the page bridge: it gives the page host. */
public interface CertOperHost {
    PageHost getPageHost();
}
