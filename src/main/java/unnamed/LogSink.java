package unnamed;

/** A log destination: one method per level, each taking a message pattern and its arguments. */
public interface LogSink {
  void verbose(String msg,Object... args);
  void debug(String msg,Object... args);
  void info(String msg,Object... args);
  void warn(String msg,Object... args);
  void error(String msg,Object... args);
  void wtf(String msg,Object... args);
  void print(String msg,Object... args);
  void log(String msg,Object... args);
  void trace(String msg,Object... args);
  void notice(String msg,Object... args);
  void output(String msg,Object... args);
  void write(String msg,Object... args);
  void record(String msg,Object... args);
  void dump(String msg,Object... args);
  void report(String msg,Object... args);
  void send(String msg,Object... args);
  void flush(String msg,Object... args);
  void track(String msg,Object... args);
  void mark(String msg,Object... args);
  void event(String msg,Object... args);
  void metric(String msg,Object... args);
  void warning(String msg,Object... args);
}
