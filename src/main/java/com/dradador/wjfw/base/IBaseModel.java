package com.dradador.wjfw.base;

/**
 * 示例
 * public interface ILoginNetModel extends IBaseModel{
 * public void loginNet(String userName,String password,IBaseResultListener listener);
 * }
 * 1,在IBaseModel 的子接口中定义方法
 * 2,实现类继承自 AbsIBaseModelImpl 具体实现方法
 * 3,Presenter 调用 Model 接口中定义的方法
 */
public interface IBaseModel {

}
