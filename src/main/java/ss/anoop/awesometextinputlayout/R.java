package ss.anoop.awesometextinputlayout;

/** Auto-generated resource file.
  */
public final class R {

  private R()
  {
    
  }
  public final static class attr
  {
    private attr()
    {
      
    }
    public static final int animatedTextSize;

    static
    {
      animatedTextSize = 2130903084;
    }

    public static final int animationDuration;

    static
    {
      animationDuration = 2130903085;
    }

    public static final int borderColor;

    static
    {
      borderColor = 2130903129;
    }

    public static final int borderWidth;

    static
    {
      borderWidth = 2130903130;
    }

    public static final int cornerRadius;

    static
    {
      cornerRadius = 2130903275;
    }
  }
  public final static class styleable
  {
    private styleable()
    {
      
    }
    public static final int[] AwesomeTextInputLayout;

    static
    {
      AwesomeTextInputLayout = new int []{ 2130903084, 2130903085, 2130903129, 2130903130, 2130903275};
    }

    public static final int AwesomeTextInputLayout_animatedTextSize;

    static
    {
      AwesomeTextInputLayout_animatedTextSize = 0;
    }

    public static final int AwesomeTextInputLayout_animationDuration;

    static
    {
      AwesomeTextInputLayout_animationDuration = 1;
    }

    public static final int AwesomeTextInputLayout_borderColor;

    static
    {
      AwesomeTextInputLayout_borderColor = 2;
    }

    public static final int AwesomeTextInputLayout_borderWidth;

    static
    {
      AwesomeTextInputLayout_borderWidth = 3;
    }

    public static final int AwesomeTextInputLayout_cornerRadius;

    static
    {
      AwesomeTextInputLayout_cornerRadius = 4;
    }
  }
}
