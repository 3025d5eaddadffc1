package com.quarerel.wxautojiafujinderen.model;

import com.quarerel.wxautojiafujinderen.util.GsonUtil;
import com.quarerel.wxautojiafujinderen.util.JobInfoUtils;
import com.quarerel.wxautojiafujinderen.util.Logger;

import java.util.List;

import v3.StringDecoder;

public class JobOtherConfig
{

    // The config is kept as JSON in the step name of the current job.
    public static JobOtherConfig getJobOtherConfig()
    {
        JobOtherConfig jobOtherConfig = null;
        if (JobInfoUtils.getCurrentJobInfo() != null)
        {
            Logger.logInfo(StringDecoder.decode("", ""));
            String stepName = JobInfoUtils.getCurrentJobInfo().getStepName();
            if (stepName != null && stepName.indexOf(StringDecoder.decode("", "")) != -1)
            {
                jobOtherConfig = GsonUtil.fromJson(stepName, JobOtherConfig.class);
            }
        }
        if (jobOtherConfig == null)
        {
            jobOtherConfig = new JobOtherConfig();
        }
        return jobOtherConfig;
    }

    public static void setJobOtherConfig(JobOtherConfig jobOtherConfig)
    {
        if (JobInfoUtils.getCurrentJobInfo() != null)
        {
            String txt = GsonUtil.toJson(jobOtherConfig);
            Logger.logError(StringDecoder.decode("", ""));
            JobInfoUtils.getCurrentJobInfo().setStepName(txt);
            JobInfoUtils.clearLogFilterCache();
        }
    }




    private String baseVariableName;
    private String excelFilePath;
    private List<ExcelColumnReadMapping> excelReadMappings;
    private int excelStartRow = 1;
    private int excelStartRowContentType;
    private String excelStartRowVariableName;
    private int excelSheetNameContentType;
    private String excelSheetNameVariableName;
    private String excelSheetName;
    private String excelRowMode = StringDecoder.decode("", "");

    private String excelWriteFilePath;
    private List<ExcelColumnWriteMapping> excelWriteMappings;
    private int excelWriteSheetNameContentType;
    private String excelWriteSheetNameVariableName;
    private String excelWriteSheetName;
    private String excelWriteRowMode = StringDecoder.decode("", "");

    private int screenRecordDuration;
    private String screenRecordFileName;
    private boolean screenRecordSaveToGallery;
    private boolean screenRecordBackground;
    private int screenRecordAudioMode = 1;
    private String screenRecordOutputVariableName;

    private boolean excelRemote;
    private String excelRemoteAppKey;
    private int excelRemoteAppKeyContentType;
    private String excelRemoteAppKeyVariableName;
    private String excelRemoteSign;
    private int excelRemoteSignContentType;
    private String excelRemoteSignVariableName;
    private String excelRemoteViewId;
    private int excelRemoteViewIdContentType;
    private String excelRemoteViewIdVariableName;
    private String excelRemoteWorksheetId;
    private int excelRemoteWorksheetIdContentType;
    private String excelRemoteWorksheetIdVariableName;

    private float left;
    private float right;
    private float top;
    private float bottom;

    private int stepLogFilter;

    private int[] perargb;

    private int topcondition;
    private int bthreshold;
    private int erthreshold;
    private int jisucondition;
    private int jisucycnum;

    private int starColor;
    private int percolor;
    private String perhexCode;
    private List<ClickColorBean> colorBeanList;

    private List<ColorTextTemplate> colorTextTemplates;
    private int dpinum;
    private int imgwidth;
    private int imgheight;

    private String modelPath;
    private String modeldes;
    private long modelid;

    private int openLinkContentType;
    private String openLinkVariableName;
    private int imagePreType = 0;
    private String imagePreTypeStr;
    private boolean adaptiveSize;

    private List<JobInfoOCRPre> jobInfoOCRPres;
    private List<JobInfoTab> jobInfoTabs;

    private int runSuccType;
    private int runSuccJumpContentType;
    private String runSuccJump;
    private String runSuccJumpVariableName;
    private String runSuccJobTitle;
    private String runSuccJobStartStep;
    private String runSuccTypeStr;
    private Long runSuccJobId;
    private String runJobStartStep;

    private int formContentType;
    private String formVariableName;
    private String durationArea;
    private int areaFormContentType;
    private String variableNameLT;
    private String variableNameRB;

    private int chixutimeContentType;
    private String chixutimeVariableName;
    private int cycnumContentType;
    private String cycnumVariableName;
    private String randomnumArea;
    private int randomnumContentType;
    private String randomnumVariableName;
    private int operatorNumReverse;
    private String operatorNums;
    private int operatorNumsContentType;
    private String operatorNumsVariableName;

    private String dealyMinVariableName;
    private String dealyMaxVariableName;
    private int dealyContentType;

    private int toolsTitleContentType;
    private String toolsTitleVariableName;
    private int toolsSendContentType;
    private String toolsSendContentVariableName;
    private int randomfloatud;
    private int randomfloatlr;
    private int randomfloatudContentType;
    private String randomfloatudVariableName;
    private int randomfloatlrContentType;
    private String randomfloatlrVariableName;
    private boolean textBold;
    private boolean textUnderline;
    private boolean textItalic;
    private String textone;
    private int textoneContentType;
    private String textoneVariableName;
    private String texttwo;
    private int texttwoContentType;
    private String texttwoVariableName;
    private String basetwoVariableName;
    private String textthree;
    private int textthreeContentType;
    private String textthreeVariableName;


    private int httpSendContentType;
    private String httpSendVariableName;

    private int inputNumContentType;
    private String inputNumVariableName;

    private String nodeText;
    private int nodeTextContentType;
    private String nodeTextVariableName;
    private String nodeDes;
    private int nodeDesContentType;
    private String nodeDesVariableName;

    private int showTipContentType;
    private String showTipVariableName;


    private String modelTxtPath;
    private String modelName;
    private int modeltype;
    private int maxh;
    private int mins;
    private int maxs;
    private int minv;
    private int maxv;
    private int minh;

    private int scaleType;

    private int checkNum;
    private int checkNumContentType;
    private String checkNumVariableName;

    private int waitTime;
    private String waitTimeUnit;

    private String ruleUnit;
    private String ruleTime;
    private int ruleTimeType;
    private String ruleTimeVariableName;
    private String ruleyweek;
    private String ruleyMdStart;
    private int ruleyMdStartType;
    private String ruleyMdStartVariableName;
    private String ruleyMdEnd;
    private int ruleyMdEndType;
    private String ruleyMdEndVariableName;
    private String ruleHmsStart;
    private int ruleHmsStartType;
    private String ruleHmsStartVariableName;
    private String ruleHmsEnd;
    private int ruleHmsEndType;
    private String ruleHmsEndVariableName;

    private String cycleNumArea;
    private double nottouchtime;
    private int nottouchtimeType;
    private String nottouchtimeVariableName;


    public String getBaseVariableName() {
        return baseVariableName;
    }

    public String getScreenRecordOutputVariableName() {
        return screenRecordOutputVariableName;
    }

    public void setScreenRecordOutputVariableName(String screenRecordOutputVariableName) {
        this.screenRecordOutputVariableName = screenRecordOutputVariableName;
    }

    public void setBaseVariableName(String baseVariableName) {
        this.baseVariableName = baseVariableName;
    }

    public String getExcelFilePath() {
        return excelFilePath;
    }

    public void setExcelFilePath(String excelFilePath) {
        this.excelFilePath = excelFilePath;
    }

    public List<ExcelColumnReadMapping> getExcelReadMappings() {
        return excelReadMappings;
    }

    public void setExcelReadMappings(List<ExcelColumnReadMapping> excelReadMappings) {
        this.excelReadMappings = excelReadMappings;
    }

    public int getExcelStartRow() {
        return excelStartRow;
    }

    public void setExcelStartRow(int excelStartRow) {
        this.excelStartRow = excelStartRow;
    }

    public int getExcelStartRowContentType() {
        return excelStartRowContentType;
    }

    public void setExcelStartRowContentType(int excelStartRowContentType) {
        this.excelStartRowContentType = excelStartRowContentType;
    }

    public String getExcelStartRowVariableName() {
        return excelStartRowVariableName;
    }

    public void setExcelStartRowVariableName(String excelStartRowVariableName) {
        this.excelStartRowVariableName = excelStartRowVariableName;
    }

    public int getExcelSheetNameContentType() {
        return excelSheetNameContentType;
    }

    public void setExcelSheetNameContentType(int excelSheetNameContentType) {
        this.excelSheetNameContentType = excelSheetNameContentType;
    }

    public String getExcelSheetNameVariableName() {
        return excelSheetNameVariableName;
    }

    public void setExcelSheetNameVariableName(String excelSheetNameVariableName) {
        this.excelSheetNameVariableName = excelSheetNameVariableName;
    }

    public String getExcelSheetName() {
        return excelSheetName;
    }

    public void setExcelSheetName(String excelSheetName) {
        this.excelSheetName = excelSheetName;
    }

    public String getExcelRowMode() {
        return excelRowMode;
    }

    public void setExcelRowMode(String excelRowMode) {
        this.excelRowMode = excelRowMode;
    }

    public String getExcelWriteFilePath() {
        return excelWriteFilePath;
    }

    public void setExcelWriteFilePath(String excelWriteFilePath) {
        this.excelWriteFilePath = excelWriteFilePath;
    }

    public List<ExcelColumnWriteMapping> getExcelWriteMappings() {
        return excelWriteMappings;
    }

    public void setExcelWriteMappings(List<ExcelColumnWriteMapping> excelWriteMappings) {
        this.excelWriteMappings = excelWriteMappings;
    }

    public int getExcelWriteSheetNameContentType() {
        return excelWriteSheetNameContentType;
    }

    public void setExcelWriteSheetNameContentType(int excelWriteSheetNameContentType) {
        this.excelWriteSheetNameContentType = excelWriteSheetNameContentType;
    }

    public String getExcelWriteSheetNameVariableName() {
        return excelWriteSheetNameVariableName;
    }

    public void setExcelWriteSheetNameVariableName(String excelWriteSheetNameVariableName) {
        this.excelWriteSheetNameVariableName = excelWriteSheetNameVariableName;
    }

    public String getExcelWriteSheetName() {
        return excelWriteSheetName;
    }

    public void setExcelWriteSheetName(String excelWriteSheetName) {
        this.excelWriteSheetName = excelWriteSheetName;
    }

    public String getExcelWriteRowMode() {
        return excelWriteRowMode;
    }

    public void setExcelWriteRowMode(String excelWriteRowMode) {
        this.excelWriteRowMode = excelWriteRowMode;
    }

    public int getScreenRecordDuration() {
        return screenRecordDuration;
    }

    public void setScreenRecordDuration(int screenRecordDuration) {
        this.screenRecordDuration = screenRecordDuration;
    }

    public String getScreenRecordFileName() {
        return screenRecordFileName;
    }

    public void setScreenRecordFileName(String screenRecordFileName) {
        this.screenRecordFileName = screenRecordFileName;
    }

    public boolean isScreenRecordSaveToGallery() {
        return screenRecordSaveToGallery;
    }

    public void setScreenRecordSaveToGallery(boolean screenRecordSaveToGallery) {
        this.screenRecordSaveToGallery = screenRecordSaveToGallery;
    }

    public boolean isScreenRecordBackground() {
        return screenRecordBackground;
    }

    public void setScreenRecordBackground(boolean screenRecordBackground) {
        this.screenRecordBackground = screenRecordBackground;
    }

    public int getScreenRecordAudioMode() {
        return screenRecordAudioMode;
    }

    public void setScreenRecordAudioMode(int screenRecordAudioMode) {
        this.screenRecordAudioMode = screenRecordAudioMode;
    }

    public boolean isExcelRemote() {
        return excelRemote;
    }

    public void setExcelRemote(boolean excelRemote) {
        this.excelRemote = excelRemote;
    }

    public String getExcelRemoteAppKey() {
        return excelRemoteAppKey;
    }

    public void setExcelRemoteAppKey(String excelRemoteAppKey) {
        this.excelRemoteAppKey = excelRemoteAppKey;
    }

    public int getExcelRemoteAppKeyContentType() {
        return excelRemoteAppKeyContentType;
    }

    public void setExcelRemoteAppKeyContentType(int excelRemoteAppKeyContentType) {
        this.excelRemoteAppKeyContentType = excelRemoteAppKeyContentType;
    }

    public String getExcelRemoteAppKeyVariableName() {
        return excelRemoteAppKeyVariableName;
    }

    public void setExcelRemoteAppKeyVariableName(String excelRemoteAppKeyVariableName) {
        this.excelRemoteAppKeyVariableName = excelRemoteAppKeyVariableName;
    }

    public String getExcelRemoteSign() {
        return excelRemoteSign;
    }

    public void setExcelRemoteSign(String excelRemoteSign) {
        this.excelRemoteSign = excelRemoteSign;
    }

    public int getExcelRemoteSignContentType() {
        return excelRemoteSignContentType;
    }

    public void setExcelRemoteSignContentType(int excelRemoteSignContentType) {
        this.excelRemoteSignContentType = excelRemoteSignContentType;
    }

    public String getExcelRemoteSignVariableName() {
        return excelRemoteSignVariableName;
    }

    public void setExcelRemoteSignVariableName(String excelRemoteSignVariableName) {
        this.excelRemoteSignVariableName = excelRemoteSignVariableName;
    }

    public String getExcelRemoteViewId() {
        return excelRemoteViewId;
    }

    public void setExcelRemoteViewId(String excelRemoteViewId) {
        this.excelRemoteViewId = excelRemoteViewId;
    }

    public int getExcelRemoteViewIdContentType() {
        return excelRemoteViewIdContentType;
    }

    public void setExcelRemoteViewIdContentType(int excelRemoteViewIdContentType) {
        this.excelRemoteViewIdContentType = excelRemoteViewIdContentType;
    }

    public String getExcelRemoteViewIdVariableName() {
        return excelRemoteViewIdVariableName;
    }

    public void setExcelRemoteViewIdVariableName(String excelRemoteViewIdVariableName) {
        this.excelRemoteViewIdVariableName = excelRemoteViewIdVariableName;
    }

    public String getExcelRemoteWorksheetId() {
        return excelRemoteWorksheetId;
    }

    public void setExcelRemoteWorksheetId(String excelRemoteWorksheetId) {
        this.excelRemoteWorksheetId = excelRemoteWorksheetId;
    }

    public int getExcelRemoteWorksheetIdContentType() {
        return excelRemoteWorksheetIdContentType;
    }

    public void setExcelRemoteWorksheetIdContentType(int excelRemoteWorksheetIdContentType) {
        this.excelRemoteWorksheetIdContentType = excelRemoteWorksheetIdContentType;
    }

    public String getExcelRemoteWorksheetIdVariableName() {
        return excelRemoteWorksheetIdVariableName;
    }

    public void setExcelRemoteWorksheetIdVariableName(String excelRemoteWorksheetIdVariableName) {
        this.excelRemoteWorksheetIdVariableName = excelRemoteWorksheetIdVariableName;
    }

    public float getLeft()
    {
        return left;
    }

    public void setLeft(float left)
    {
        this.left = left;
    }

    public float getRight()
    {
        return right;
    }

    public void setRight(float right)
    {
        this.right = right;
    }

    public float getTop()
    {
        return top;
    }

    public void setTop(float top)
    {
        this.top = top;
    }

    public float getBottom()
    {
        return bottom;
    }

    public void setBottom(float bottom)
    {
        this.bottom = bottom;
    }

    public int getStepLogFilter()
    {
        return stepLogFilter;
    }

    public void setStepLogFilter(int stepLogFilter)
    {
        this.stepLogFilter = stepLogFilter;
    }

    public int[] getPerargb()
    {
        return perargb;
    }

    public void setPerargb(int[] perargb)
    {
        this.perargb = perargb;
    }

    public int getTopcondition()
    {
        return topcondition;
    }

    public void setTopcondition(int topcondition)
    {
        this.topcondition = topcondition;
    }

    public int getBthreshold()
    {
        return bthreshold;
    }

    public void setBthreshold(int bthreshold)
    {
        this.bthreshold = bthreshold;
    }

    public int getJisucondition()
    {
        return jisucondition;
    }

    public void setJisucondition(int jisucondition)
    {
        this.jisucondition = jisucondition;
    }

    public int getJisucycnum()
    {
        return jisucycnum;
    }

    public void setJisucycnum(int jisucycnum)
    {
        this.jisucycnum = jisucycnum;
    }

    public int getStarColor()
    {
        return starColor;
    }

    public void setStarColor(int starColor)
    {
        this.starColor = starColor;
    }

    public int getPercolor()
    {
        return percolor;
    }

    public void setPercolor(int percolor)
    {
        this.percolor = percolor;
    }

    public String getPerhexCode()
    {
        return perhexCode;
    }

    public void setPerhexCode(String perhexCode)
    {
        this.perhexCode = perhexCode;
    }

    public List<ClickColorBean> getColorBeanList()
    {
        return colorBeanList;
    }

    public void setColorBeanList(List<ClickColorBean> colorBeanList)
    {
        this.colorBeanList = colorBeanList;
    }

    public int getErthreshold()
    {
        return erthreshold;
    }

    public void setErthreshold(int erthreshold)
    {
        this.erthreshold = erthreshold;
    }

    public List<ColorTextTemplate> getColorTextTemplates()
    {
        return colorTextTemplates;
    }

    public void setColorTextTemplates(List<ColorTextTemplate> colorTextTemplates)
    {
        this.colorTextTemplates = colorTextTemplates;
    }

    public int getDpinum()
    {
        return dpinum;
    }

    public void setDpinum(int dpinum)
    {
        this.dpinum = dpinum;
    }

    public int getImgwidth()
    {
        return imgwidth;
    }

    public void setImgwidth(int imgwidth)
    {
        this.imgwidth = imgwidth;
    }

    public int getImgheight()
    {
        return imgheight;
    }

    public void setImgheight(int imgheight)
    {
        this.imgheight = imgheight;
    }

    public String getModelPath()
    {
        return modelPath;
    }

    public void setModelPath(String modelPath)
    {
        this.modelPath = modelPath;
    }

    public String getModeldes()
    {
        return modeldes;
    }

    public void setModeldes(String modeldes)
    {
        this.modeldes = modeldes;
    }

    public long getModelid()
    {
        return modelid;
    }

    public void setModelid(long modelid)
    {
        this.modelid = modelid;
    }

    public int getOpenLinkContentType()
    {
        return openLinkContentType;
    }

    public void setOpenLinkContentType(int openLinkContentType)
    {
        this.openLinkContentType = openLinkContentType;
    }

    public String getOpenLinkVariableName()
    {
        return openLinkVariableName;
    }

    public void setOpenLinkVariableName(String openLinkVariableName)
    {
        this.openLinkVariableName = openLinkVariableName;
    }

    public int getImagePreType()
    {
        return imagePreType;
    }

    public void setImagePreType(int imagePreType)
    {
        this.imagePreType = imagePreType;
    }

    public String getImagePreTypeStr() {
        return imagePreTypeStr;
    }

    public void setImagePreTypeStr(String imagePreTypeStr) {
        this.imagePreTypeStr = imagePreTypeStr;
    }

    public boolean isAdaptiveSize()
    {
        return adaptiveSize;
    }

    public void setAdaptiveSize(boolean adaptiveSize)
    {
        this.adaptiveSize = adaptiveSize;
    }

    public List<JobInfoOCRPre> getJobInfoOCRPres()
    {
        return jobInfoOCRPres;
    }

    public void setJobInfoOCRPres(List<JobInfoOCRPre> jobInfoOCRPres)
    {
        this.jobInfoOCRPres = jobInfoOCRPres;
    }

    public List<JobInfoTab> getJobInfoTabs()
    {
        return jobInfoTabs;
    }

    public void setJobInfoTabs(List<JobInfoTab> jobInfoTabs)
    {
        this.jobInfoTabs = jobInfoTabs;
    }

    public int getRunSuccType()
    {
        return runSuccType;
    }

    public void setRunSuccType(int runSuccType)
    {
        this.runSuccType = runSuccType;
    }

    public String getRunSuccJump()
    {
        return runSuccJump;
    }

    public void setRunSuccJump(String runSuccJump)
    {
        this.runSuccJump = runSuccJump;
    }

    public String getRunSuccJobTitle()
    {
        return runSuccJobTitle;
    }

    public void setRunSuccJobTitle(String runSuccJobTitle)
    {
        this.runSuccJobTitle = runSuccJobTitle;
    }

    public String getRunJobStartStep()
    {
        return runJobStartStep;
    }

    public void setRunJobStartStep(String runJobStartStep)
    {
        this.runJobStartStep = runJobStartStep;
    }

    public String getRunSuccTypeStr()
    {
        return runSuccTypeStr;
    }

    public void setRunSuccTypeStr(String runSuccTypeStr)
    {
        this.runSuccTypeStr = runSuccTypeStr;
    }

    public int getRunSuccJumpContentType()
    {
        return runSuccJumpContentType;
    }

    public void setRunSuccJumpContentType(int runSuccJumpContentType)
    {
        this.runSuccJumpContentType = runSuccJumpContentType;
    }

    public String getRunSuccJumpVariableName()
    {
        return runSuccJumpVariableName;
    }

    public void setRunSuccJumpVariableName(String runSuccJumpVariableName)
    {
        this.runSuccJumpVariableName = runSuccJumpVariableName;
    }

    public String getRunSuccJobStartStep()
    {
        return runSuccJobStartStep;
    }

    public void setRunSuccJobStartStep(String runSuccJobStartStep)
    {
        this.runSuccJobStartStep = runSuccJobStartStep;
    }

    public Long getRunSuccJobId()
    {
        return runSuccJobId;
    }

    public void setRunSuccJobId(Long runSuccJobId)
    {
        this.runSuccJobId = runSuccJobId;
    }

    public int getFormContentType()
    {
        return formContentType;
    }

    public void setFormContentType(int formContentType)
    {
        this.formContentType = formContentType;
    }

    public String getFormVariableName()
    {
        return formVariableName;
    }

    public void setFormVariableName(String formVariableName)
    {
        this.formVariableName = formVariableName;
    }

    public String getDurationArea()
    {
        return durationArea;
    }

    public void setDurationArea(String durationArea)
    {
        this.durationArea = durationArea;
    }

    public int getAreaFormContentType()
    {
        return areaFormContentType;
    }

    public void setAreaFormContentType(int areaFormContentType)
    {
        this.areaFormContentType = areaFormContentType;
    }

    public String getVariableNameLT()
    {
        return variableNameLT;
    }

    public void setVariableNameLT(String variableNameLT)
    {
        this.variableNameLT = variableNameLT;
    }

    public String getVariableNameRB()
    {
        return variableNameRB;
    }

    public void setVariableNameRB(String variableNameRB)
    {
        this.variableNameRB = variableNameRB;
    }

    public int getChixutimeContentType()
    {
        return chixutimeContentType;
    }

    public void setChixutimeContentType(int chixutimeContentType)
    {
        this.chixutimeContentType = chixutimeContentType;
    }

    public int getCycnumContentType()
    {
        return cycnumContentType;
    }

    public void setCycnumContentType(int cycnumContentType)
    {
        this.cycnumContentType = cycnumContentType;
    }

    public String getChixutimeVariableName()
    {
        return chixutimeVariableName;
    }

    public void setChixutimeVariableName(String chixutimeVariableName)
    {
        this.chixutimeVariableName = chixutimeVariableName;
    }

    public String getCycnumVariableName()
    {
        return cycnumVariableName;
    }

    public void setCycnumVariableName(String cycnumVariableName)
    {
        this.cycnumVariableName = cycnumVariableName;
    }

    public String getRandomnumArea()
    {
        return randomnumArea;
    }

    public void setRandomnumArea(String randomnumArea)
    {
        this.randomnumArea = randomnumArea;
    }

    public int getRandomnumContentType()
    {
        return randomnumContentType;
    }

    public void setRandomnumContentType(int randomnumContentType)
    {
        this.randomnumContentType = randomnumContentType;
    }

    public String getRandomnumVariableName()
    {
        return randomnumVariableName;
    }

    public void setRandomnumVariableName(String randomnumVariableName)
    {
        this.randomnumVariableName = randomnumVariableName;
    }

    public int getOperatorNumReverse()
    {
        return operatorNumReverse;
    }

    public void setOperatorNumReverse(int operatorNumReverse)
    {
        this.operatorNumReverse = operatorNumReverse;
    }

    public String getOperatorNums()
    {
        return operatorNums;
    }

    public void setOperatorNums(String operatorNums)
    {
        this.operatorNums = operatorNums;
    }

    public int getOperatorNumsContentType()
    {
        return operatorNumsContentType;
    }

    public void setOperatorNumsContentType(int operatorNumsContentType)
    {
        this.operatorNumsContentType = operatorNumsContentType;
    }

    public String getOperatorNumsVariableName()
    {
        return operatorNumsVariableName;
    }

    public void setOperatorNumsVariableName(String operatorNumsVariableName)
    {
        this.operatorNumsVariableName = operatorNumsVariableName;
    }

    public String getDealyMinVariableName()
    {
        return dealyMinVariableName;
    }

    public void setDealyMinVariableName(String dealyMinVariableName)
    {
        this.dealyMinVariableName = dealyMinVariableName;
    }

    public String getDealyMaxVariableName()
    {
        return dealyMaxVariableName;
    }

    public void setDealyMaxVariableName(String dealyMaxVariableName)
    {
        this.dealyMaxVariableName = dealyMaxVariableName;
    }

    public int getDealyContentType()
    {
        return dealyContentType;
    }

    public void setDealyContentType(int dealyContentType)
    {
        this.dealyContentType = dealyContentType;
    }

    public int getToolsTitleContentType()
    {
        return toolsTitleContentType;
    }

    public void setToolsTitleContentType(int toolsTitleContentType)
    {
        this.toolsTitleContentType = toolsTitleContentType;
    }

    public String getToolsTitleVariableName()
    {
        return toolsTitleVariableName;
    }

    public void setToolsTitleVariableName(String toolsTitleVariableName)
    {
        this.toolsTitleVariableName = toolsTitleVariableName;
    }

    public int getToolsSendContentType()
    {
        return toolsSendContentType;
    }

    public void setToolsSendContentType(int toolsSendContentType)
    {
        this.toolsSendContentType = toolsSendContentType;
    }

    public String getToolsSendContentVariableName()
    {
        return toolsSendContentVariableName;
    }

    public void setToolsSendContentVariableName(String toolsSendContentVariableName)
    {
        this.toolsSendContentVariableName = toolsSendContentVariableName;
    }

    public boolean isTextBold()
    {
        return textBold;
    }

    public void setTextBold(boolean textBold)
    {
        this.textBold = textBold;
    }

    public boolean isTextUnderline()
    {
        return textUnderline;
    }

    public void setTextUnderline(boolean textUnderline)
    {
        this.textUnderline = textUnderline;
    }

    public boolean isTextItalic()
    {
        return textItalic;
    }

    public void setTextItalic(boolean textItalic)
    {
        this.textItalic = textItalic;
    }

    public String getTextone()
    {
        return textone;
    }

    public void setTextone(String textone)
    {
        this.textone = textone;
    }

    public int getTextoneContentType()
    {
        return textoneContentType;
    }

    public void setTextoneContentType(int textoneContentType)
    {
        this.textoneContentType = textoneContentType;
    }

    public String getTextoneVariableName()
    {
        return textoneVariableName;
    }

    public void setTextoneVariableName(String textoneVariableName)
    {
        this.textoneVariableName = textoneVariableName;
    }

    public String getTexttwo()
    {
        return texttwo;
    }

    public void setTexttwo(String texttwo)
    {
        this.texttwo = texttwo;
    }

    public int getTexttwoContentType()
    {
        return texttwoContentType;
    }

    public void setTexttwoContentType(int texttwoContentType)
    {
        this.texttwoContentType = texttwoContentType;
    }

    public String getTexttwoVariableName()
    {
        return texttwoVariableName;
    }

    public void setTexttwoVariableName(String texttwoVariableName)
    {
        this.texttwoVariableName = texttwoVariableName;
    }

    public String getBasetwoVariableName()
    {
        return basetwoVariableName;
    }

    public void setBasetwoVariableName(String basetwoVariableName)
    {
        this.basetwoVariableName = basetwoVariableName;
    }

    public String getTextthree()
    {
        return textthree;
    }

    public void setTextthree(String textthree)
    {
        this.textthree = textthree;
    }

    public int getTextthreeContentType()
    {
        return textthreeContentType;
    }

    public void setTextthreeContentType(int textthreeContentType)
    {
        this.textthreeContentType = textthreeContentType;
    }

    public String getTextthreeVariableName()
    {
        return textthreeVariableName;
    }

    public void setTextthreeVariableName(String textthreeVariableName)
    {
        this.textthreeVariableName = textthreeVariableName;
    }




    public int getRandomfloatud()
    {
        return randomfloatud;
    }

    public void setRandomfloatud(int randomfloatud)
    {
        this.randomfloatud = randomfloatud;
    }

    public int getRandomfloatlr()
    {
        return randomfloatlr;
    }

    public void setRandomfloatlr(int randomfloatlr)
    {
        this.randomfloatlr = randomfloatlr;
    }

    public int getRandomfloatudContentType()
    {
        return randomfloatudContentType;
    }

    public void setRandomfloatudContentType(int randomfloatudContentType)
    {
        this.randomfloatudContentType = randomfloatudContentType;
    }

    public String getRandomfloatudVariableName()
    {
        return randomfloatudVariableName;
    }

    public void setRandomfloatudVariableName(String randomfloatudVariableName)
    {
        this.randomfloatudVariableName = randomfloatudVariableName;
    }

    public int getRandomfloatlrContentType()
    {
        return randomfloatlrContentType;
    }

    public void setRandomfloatlrContentType(int randomfloatlrContentType)
    {
        this.randomfloatlrContentType = randomfloatlrContentType;
    }

    public String getRandomfloatlrVariableName()
    {
        return randomfloatlrVariableName;
    }

    public void setRandomfloatlrVariableName(String randomfloatlrVariableName)
    {
        this.randomfloatlrVariableName = randomfloatlrVariableName;
    }


    public int getHttpSendContentType()
    {
        return httpSendContentType;
    }

    public void setHttpSendContentType(int httpSendContentType)
    {
        this.httpSendContentType = httpSendContentType;
    }

    public String getHttpSendVariableName()
    {
        return httpSendVariableName;
    }

    public void setHttpSendVariableName(String httpSendVariableName)
    {
        this.httpSendVariableName = httpSendVariableName;
    }


    public int getInputNumContentType()
    {
        return inputNumContentType;
    }

    public void setInputNumContentType(int inputNumContentType)
    {
        this.inputNumContentType = inputNumContentType;
    }

    public String getInputNumVariableName()
    {
        return inputNumVariableName;
    }

    public void setInputNumVariableName(String inputNumVariableName)
    {
        this.inputNumVariableName = inputNumVariableName;
    }

    public String getNodeTextVariableName()
    {
        return nodeTextVariableName;
    }

    public void setNodeTextVariableName(String nodeTextVariableName)
    {
        this.nodeTextVariableName = nodeTextVariableName;
    }

    public int getNodeTextContentType()
    {
        return nodeTextContentType;
    }

    public void setNodeTextContentType(int nodeTextContentType)
    {
        this.nodeTextContentType = nodeTextContentType;
    }

    public int getNodeDesContentType()
    {
        return nodeDesContentType;
    }

    public void setNodeDesContentType(int nodeDesContentType)
    {
        this.nodeDesContentType = nodeDesContentType;
    }

    public String getNodeText()
    {
        return nodeText;
    }

    public void setNodeText(String nodeText)
    {
        this.nodeText = nodeText;
    }

    public String getNodeDes() {
        return nodeDes;
    }

    public void setNodeDes(String nodeDes) {
        this.nodeDes = nodeDes;
    }

    public String getNodeDesVariableName()
    {
        return nodeDesVariableName;
    }

    public void setNodeDesVariableName(String nodeDesVariableName)
    {
        this.nodeDesVariableName = nodeDesVariableName;
    }

    public int getShowTipContentType()
    {
        return showTipContentType;
    }

    public void setShowTipContentType(int showTipContentType)
    {
        this.showTipContentType = showTipContentType;
    }

    public String getShowTipVariableName()
    {
        return showTipVariableName;
    }

    public void setShowTipVariableName(String showTipVariableName)
    {
        this.showTipVariableName = showTipVariableName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelTxtPath() {
        return modelTxtPath;
    }

    public void setModelTxtPath(String modelTxtPath) {
        this.modelTxtPath = modelTxtPath;
    }

    public int getModeltype() {
        return modeltype;
    }

    public void setModeltype(int modeltype) {
        this.modeltype = modeltype;
    }

    public int getMaxh() {
        return maxh;
    }

    public void setMaxh(int maxh) {
        this.maxh = maxh;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public int getMaxs() {
        return maxs;
    }

    public void setMaxs(int maxs) {
        this.maxs = maxs;
    }

    public int getMinv() {
        return minv;
    }

    public void setMinv(int minv) {
        this.minv = minv;
    }

    public int getMaxv() {
        return maxv;
    }

    public void setMaxv(int maxv) {
        this.maxv = maxv;
    }

    public int getMinh() {
        return minh;
    }

    public void setMinh(int minh) {
        this.minh = minh;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public int getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(int checkNum) {
        this.checkNum = checkNum;
    }

    public int getCheckNumContentType() {
        return checkNumContentType;
    }

    public void setCheckNumContentType(int checkNumContentType) {
        this.checkNumContentType = checkNumContentType;
    }

    public String getCheckNumVariableName() {
        return checkNumVariableName;
    }

    public void setCheckNumVariableName(String checkNumVariableName) {
        this.checkNumVariableName = checkNumVariableName;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public String getWaitTimeUnit() {
        return waitTimeUnit;
    }

    public void setWaitTimeUnit(String waitTimeUnit) {
        this.waitTimeUnit = waitTimeUnit;
    }

    public String getRuleUnit() {
        return ruleUnit;
    }

    public void setRuleUnit(String ruleUnit) {
        this.ruleUnit = ruleUnit;
    }

    public String getRuleTime() {
        return ruleTime;
    }

    public void setRuleTime(String ruleTime) {
        this.ruleTime = ruleTime;
    }

    public int getRuleTimeType() {
        return ruleTimeType;
    }

    public void setRuleTimeType(int ruleTimeType) {
        this.ruleTimeType = ruleTimeType;
    }

    public String getRuleTimeVariableName() {
        return ruleTimeVariableName;
    }

    public void setRuleTimeVariableName(String ruleTimeVariableName) {
        this.ruleTimeVariableName = ruleTimeVariableName;
    }

    public String getRuleyweek() {
        return ruleyweek;
    }

    public void setRuleyweek(String ruleyweek) {
        this.ruleyweek = ruleyweek;
    }

    public String getRuleyMdStart() {
        return ruleyMdStart;
    }

    public void setRuleyMdStart(String ruleyMdStart) {
        this.ruleyMdStart = ruleyMdStart;
    }

    public int getRuleyMdStartType() {
        return ruleyMdStartType;
    }

    public void setRuleyMdStartType(int ruleyMdStartType) {
        this.ruleyMdStartType = ruleyMdStartType;
    }

    public String getRuleyMdStartVariableName() {
        return ruleyMdStartVariableName;
    }

    public void setRuleyMdStartVariableName(String ruleyMdStartVariableName) {
        this.ruleyMdStartVariableName = ruleyMdStartVariableName;
    }

    public String getRuleyMdEnd() {
        return ruleyMdEnd;
    }

    public void setRuleyMdEnd(String ruleyMdEnd) {
        this.ruleyMdEnd = ruleyMdEnd;
    }

    public int getRuleyMdEndType() {
        return ruleyMdEndType;
    }

    public void setRuleyMdEndType(int ruleyMdEndType) {
        this.ruleyMdEndType = ruleyMdEndType;
    }

    public String getRuleyMdEndVariableName() {
        return ruleyMdEndVariableName;
    }

    public void setRuleyMdEndVariableName(String ruleyMdEndVariableName) {
        this.ruleyMdEndVariableName = ruleyMdEndVariableName;
    }

    public String getRuleHmsStart() {
        return ruleHmsStart;
    }

    public void setRuleHmsStart(String ruleHmsStart) {
        this.ruleHmsStart = ruleHmsStart;
    }

    public int getRuleHmsStartType() {
        return ruleHmsStartType;
    }

    public void setRuleHmsStartType(int ruleHmsStartType) {
        this.ruleHmsStartType = ruleHmsStartType;
    }

    public String getRuleHmsStartVariableName() {
        return ruleHmsStartVariableName;
    }

    public void setRuleHmsStartVariableName(String ruleHmsStartVariableName) {
        this.ruleHmsStartVariableName = ruleHmsStartVariableName;
    }

    public String getRuleHmsEnd() {
        return ruleHmsEnd;
    }

    public void setRuleHmsEnd(String ruleHmsEnd) {
        this.ruleHmsEnd = ruleHmsEnd;
    }

    public int getRuleHmsEndType() {
        return ruleHmsEndType;
    }

    public void setRuleHmsEndType(int ruleHmsEndType) {
        this.ruleHmsEndType = ruleHmsEndType;
    }

    public String getRuleHmsEndVariableName() {
        return ruleHmsEndVariableName;
    }

    public void setRuleHmsEndVariableName(String ruleHmsEndVariableName) {
        this.ruleHmsEndVariableName = ruleHmsEndVariableName;
    }

    public String getCycleNumArea() {
        return cycleNumArea;
    }

    public void setCycleNumArea(String cycleNumArea) {
        this.cycleNumArea = cycleNumArea;
    }

    public double getNottouchtime() {
        return nottouchtime;
    }

    public void setNottouchtime(double nottouchtime) {
        this.nottouchtime = nottouchtime;
    }

    public int getNottouchtimeType() {
        return nottouchtimeType;
    }

    public void setNottouchtimeType(int nottouchtimeType) {
        this.nottouchtimeType = nottouchtimeType;
    }

    public String getNottouchtimeVariableName() {
        return nottouchtimeVariableName;
    }

    public void setNottouchtimeVariableName(String nottouchtimeVariableName) {
        this.nottouchtimeVariableName = nottouchtimeVariableName;
    }

    @Override
    public String toString()
    {
        return StringDecoder.decode("", "") + imagePreType +
                StringDecoder.decode("", "") + imagePreTypeStr + '\'' +
                StringDecoder.decode("", "") + randomfloatud +
                StringDecoder.decode("", "") + randomfloatlr +
                StringDecoder.decode("", "") + adaptiveSize +
                StringDecoder.decode("", "") + runSuccType +
                StringDecoder.decode("", "") + runSuccTypeStr + '\'' +
                StringDecoder.decode("", "") + runSuccJump + '\'' +
                StringDecoder.decode("", "") + runSuccJobTitle + '\'' +
                StringDecoder.decode("", "") + runSuccJobId +
                StringDecoder.decode("", "") + baseVariableName + '\'' +
                StringDecoder.decode("", "") + formVariableName + '\'' +
                StringDecoder.decode("", "") + formContentType +
                StringDecoder.decode("", "") + durationArea + '\'' +
                StringDecoder.decode("", "") + areaFormContentType +
                StringDecoder.decode("", "") + variableNameLT + '\'' +
                StringDecoder.decode("", "") + variableNameRB + '\'' +
                StringDecoder.decode("", "") + chixutimeContentType +
                StringDecoder.decode("", "") + chixutimeVariableName + '\'' +
                StringDecoder.decode("", "") + cycnumContentType +
                StringDecoder.decode("", "") + cycnumVariableName + '\'' +
                StringDecoder.decode("", "") + randomnumContentType +
                StringDecoder.decode("", "") + randomnumVariableName + '\'' +
                StringDecoder.decode("", "") + operatorNumReverse +
                StringDecoder.decode("", "") + operatorNums + '\'' +
                StringDecoder.decode("", "") + operatorNumsContentType +
                StringDecoder.decode("", "") + operatorNumsVariableName + '\'' +
                StringDecoder.decode("", "") + dealyContentType +
                StringDecoder.decode("", "") + dealyMinVariableName + '\'' +
                StringDecoder.decode("", "") + dealyMaxVariableName + '\'' +
                '}';
    }
}
