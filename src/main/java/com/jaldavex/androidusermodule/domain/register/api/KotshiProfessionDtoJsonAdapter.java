package com.jaldavex.androidusermodule.domain.register.api;

import i.k.a.m_2;
import i.k.a.s_2;

import java.io.IOException;

import v.a.a.b;

public final class KotshiProfessionDtoJsonAdapter extends b<ProfessionDto> {
  /**
   * Positions drive the switch: 0 is id and 1 is name. Names not listed fall to the default branch
   * and set nothing.
   */
  private static final m_2.a OPTIONS = m_2.a.a("id", "name");

  public KotshiProfessionDtoJsonAdapter() {
    super("KotshiJsonAdapter(ProfessionDto)");
  }

  @Override
  public void toJson(s_2 writer, ProfessionDto value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }
    writer.b();
    writer.b("id");
    writer.a(value.getId());
    writer.b("name");
    writer.d(value.getName());
    writer.e();
  }

  @Override
  public ProfessionDto fromJson(m_2 reader) throws IOException {
    if (reader.peek() == m_2.b.NULL) {
      return (ProfessionDto) reader.x();
    }

    reader.b();
    // A boxed Long lets a missing id stay null rather than become 0. Neither field is required, so
    // an empty object yields a ProfessionDto holding two nulls.
    Long argId = null;
    String argName = null;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argId = reader.l();
          }
          break;
        }
        case 1: {
          if (reader.peek() == m_2.b.NULL) {
            reader.x();
          } else {
            argName = reader.y();
          }
          break;
        }
        default: {
          reader.m();
          reader.B();
        }
      }
    }
    reader.d();

    ProfessionDto result = new ProfessionDto(
        argId,
        argName
    );
    return result;
  }
}
