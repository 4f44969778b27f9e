// Stand-in for the Tencent ad SDK's IStart: the marker interface the game activities implement.
package com.qq.e.base;

public interface IStart {
}
