package app.res.layout;

/**
 * Fixed int ids in series: uppercase letters, the same letters suffixed 0, lowercase letters
 * suffixed 0 or 1. Within each series the values rise in letter order, and no two constants here
 * share a value. Because lookups go by the number rather than the name, changing a value silently
 * redirects every caller to another resource. Two names sharing one value would make those callers
 * indistinguishable.
 */
public final class IdResources {

    public static final int resIdA = 2131297067;

    public static final int resIdA0 = 2131297848;

    public static final int resIdB = 2131297071;

    public static final int resIdB0 = 2131297858;

    public static final int resIdC = 2131297074;

    public static final int resIdC0 = 2131297876;

    public static final int resIdD = 2131297088;

    public static final int resIdD0 = 2131297877;

    public static final int resIdE = 2131297093;

    public static final int resIdE0 = 2131297878;

    public static final int resIdF = 2131297102;

    public static final int resIdF0 = 2131297879;

    public static final int resIdG = 2131297106;

    public static final int resIdG0 = 2131297880;

    public static final int resIdH = 2131297107;

    public static final int resIdH0 = 2131297881;

    public static final int resIdI = 2131297108;

    public static final int resIdI0 = 2131297882;

    public static final int resIdJ = 2131297109;

    public static final int resIdJ0 = 2131297883;

    public static final int resIdK = 2131297110;

    public static final int resIdK0 = 2131297884;

    public static final int resIdL = 2131297111;

    public static final int resIdL0 = 2131297885;

    public static final int resIdM = 2131297113;

    public static final int resIdM0 = 2131297886;

    public static final int resIdN = 2131297114;

    public static final int resIdN0 = 2131297930;

    public static final int resIdO = 2131297115;

    public static final int resIdO0 = 2131297956;

    public static final int resIdP = 2131297116;

    public static final int resIdP0 = 2131297961;

    public static final int resIdQ = 2131297126;

    public static final int resIdQ0 = 2131297962;

    public static final int resIdR = 2131297127;

    public static final int resIdR0 = 2131297966;

    public static final int resIdS = 2131297129;

    public static final int resIdS0 = 2131297967;

    public static final int resIdT = 2131297137;

    public static final int resIdT0 = 2131297968;

    public static final int resIdU = 2131297143;

    public static final int resIdU0 = 2131297971;

    public static final int resIdV = 2131297156;

    public static final int resIdV0 = 2131297972;

    public static final int resIdW = 2131297157;

    public static final int resIdW0 = 2131297996;

    public static final int resIdX = 2131297158;

    public static final int resIdX0 = 2131298065;

    public static final int resIdY = 2131297159;

    public static final int resIdY0 = 2131298093;

    public static final int resIdZ = 2131297160;

    public static final int resIdZ0 = 2131298110;

    public static final int resIdLowerA = 2131296391;

    public static final int resIdLowerA0 = 2131297227;

    public static final int resIdLowerA1 = 2131298143;

    public static final int resIdLowerB = 2131296396;

    public static final int resIdLowerB0 = 2131297338;

    public static final int resIdLowerB1 = 2131298145;

    public static final int resIdLowerC = 2131296512;

    public static final int resIdLowerC0 = 2131297339;

    public static final int resIdLowerC1 = 2131298146;

    public static final int resIdLowerD = 2131296522;

    public static final int resIdLowerD0 = 2131297404;

    public static final int resIdLowerD1 = 2131298174;

    public static final int resIdLowerE = 2131296523;

    public static final int resIdLowerE0 = 2131297420;

    public static final int resIdLowerE1 = 2131298180;

    public static final int resIdLowerF = 2131296524;

    public static final int resIdLowerF0 = 2131297423;

    public static final int resIdLowerF1 = 2131298184;

    public static final int resIdLowerG = 2131296525;

    public static final int resIdLowerG0 = 2131297428;

    public static final int resIdLowerG1 = 2131298189;

    public static final int resIdLowerH = 2131296526;

    public static final int resIdLowerH0 = 2131297430;

    public static final int resIdLowerI = 2131296528;

    public static final int resIdLowerI0 = 2131297431;

    public static final int resIdLowerJ = 2131296548;

    public static final int resIdLowerJ0 = 2131297446;

    public static final int resIdLowerK = 2131296598;

    public static final int resIdLowerK0 = 2131297451;

    public static final int resIdLowerL = 2131296696;

    public static final int resIdLowerL0 = 2131297509;

    public static final int resIdLowerM = 2131296714;

    public static final int resIdLowerM0 = 2131297553;

    public static final int resIdLowerN = 2131296719;

    public static final int resIdLowerN0 = 2131297567;

    public static final int resIdLowerO = 2131296776;

    public static final int resIdLowerO0 = 2131297568;

    public static final int resIdLowerP = 2131296782;

    public static final int resIdLowerP0 = 2131297574;

    public static final int resIdLowerQ = 2131296916;

    public static final int resIdLowerQ0 = 2131297575;

    public static final int resIdLowerR = 2131296981;

    public static final int resIdLowerR0 = 2131297576;

    public static final int resIdLowerS = 2131297016;

    public static final int resIdLowerS0 = 2131297668;

    public static final int resIdLowerT = 2131297019;

    public static final int resIdLowerT0 = 2131297689;

    public static final int resIdLowerU = 2131297020;

    public static final int resIdLowerU0 = 2131297694;

    public static final int resIdLowerV = 2131297021;

    public static final int resIdLowerV0 = 2131297719;

    public static final int resIdLowerW = 2131297048;

    public static final int resIdLowerW0 = 2131297741;

    public static final int resIdLowerX = 2131297055;

    public static final int resIdLowerX0 = 2131297742;

    public static final int resIdLowerY = 2131297061;

    public static final int resIdLowerY0 = 2131297791;

    public static final int resIdLowerZ = 2131297065;

    public static final int resIdLowerZ0 = 2131297846;

}
