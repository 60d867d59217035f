/*
 * Builds grouped-account test data through setters only: a project name with a list of children,
 * each carrying a name and an integer score. The children list is stored by reference as passed,
 * so later changes to that list show through.
 */
package cn.pelvimex.ygkl.beans;

import java.util.List;

/**
 * 分组账户的测试数据：项目与其下的子账户
 */
public class MySecTest {
    private String projectName;
    private List<Child> children;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setChildren(List<Child> children) {
        this.children = children;
    }

    public static class Child {
        private String childName;
        private int childScore;

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setChildScore(int childScore) {
            this.childScore = childScore;
        }
    }
}
