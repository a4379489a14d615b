/*
 * A three-level tree of labels: province, then its cities, then their areas. The innermost
 * ChildrenBean holds only a label and has no children. The lower-case class names are used as they
 * stand.
 */
package com.bramerix.steward.bean;

import java.util.List;

/**
 * A province of province.json, with its cities and their areas.
 */
public class addressBean {
    private String label;
    private List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
        private String label;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String label;

            public String getLabel() {
                return label;
            }
        }
    }
}
