package com.quarerel.wxautojiafujinderen.model;

import java.util.List;

public class VariablesPack {
    public List<JobVariablesDB> variables;
}
