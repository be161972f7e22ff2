/*
 * Grid editor for monthly income and deduction values. It has two label arrays: ten category
 * labels, the first of them empty, and the twelve months plus Total. configureColumns casts the
 * column model to ModeloColunas and groups columns 1 to 4, 5 to 8 and 9 under headers sized by the
 * three header-group classes. This relies on initHeader having installed that model and a
 * CabecalhoTabela built on it. initModel binds a lazily created RendPF shared through a static
 * field, and setRendimentos swaps in the caller's data.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.CabecalhoTabela;
import classes.ColunaCabecalho;
import classes.ModeloColunas;

import java.awt.Color;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.JPanel;

import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.gui.GridTableModel;
import serpro.ppgd.irpf.gui.ValorTabelaEditor;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;

public final class RendPFTable extends ValorTabelaEditor {

   private static final long serialVersionUID = 1L;

   static {
      DecimalFormat.getInstance(new Locale("pt", "BR"));
   }

   /**
    * Static, so every table that has not been given data through setRendimentos edits the same
    * RendPF instance.
    */
   private static RendPF rendPF = null;

   public RendPFTable() {
      //Nome das linhas
      this.linhas = new String[] {
        ""
        , "Pessoa Física"
        , "Aluguéis"
        , "Outros"
        , "Exterior"
        , "Previdência oficial"
        , "Dependentes"
        , "Pensão Alimentícia"
        , "Livro Caixa"
        , "Darf pago cód. 0190"
      };

      this.meses = new String[] {
        "Janeiro"
        , "Fevereiro"
        , "Março"
        , "Abril"
        , "Maio"
        , "Junho"
        , "Julho"
        , "Agosto"
        , "Setembro"
        , "Outubro"
        , "Novembro"
        , "Dezembro"
        , "Total"
      };
   }

   /**
    * Liga a tabela aos rendimentos informados (do titular ou de um dependente).
    */
   public final void setRendimentos(RendPF rendimentos) {
      // Each call builds a new RendPFTableModel, which replaces whatever model was set before,
      // including the shared one from initModel.
      setModel(new RendPFTableModel(rendimentos));
   }

   @Override
   protected final void initModel() {
      if (rendPF == null) {
         rendPF = new RendPF();
      }
      setModel(new RendPFTableModel(rendPF));
   }

   @Override
   protected final void installRenderers() {
      // Columns whose class is JPanel use PainelTotalRenderer, and columns of Informacao values
      // use FormatoLinhaRenderer.
      setDefaultRenderer(JPanel.class, new PainelTotalRenderer());
      setDefaultRenderer(Informacao.class, new FormatoLinhaRenderer());
   }

   @Override
   protected final void configureColumns() {
      super.configureColumns();
      ModeloColunas columnModel = (ModeloColunas) this.getColumnModel();

      // Column 0 is 45 pixels and columns 1 to 9 are 85 each. At these preferred widths, the
      // Rendimentos and Deduções groups each measure 4 × 85 = 340 pixels and Carnê-Leão measures
      // 85.
      columnModel.getColumn(0).setPreferredWidth(45);
      columnModel.getColumn(1).setPreferredWidth(85);
      columnModel.getColumn(2).setPreferredWidth(85);
      columnModel.getColumn(3).setPreferredWidth(85);
      columnModel.getColumn(4).setPreferredWidth(85);
      columnModel.getColumn(5).setPreferredWidth(85);
      columnModel.getColumn(6).setPreferredWidth(85);
      columnModel.getColumn(7).setPreferredWidth(85);
      columnModel.getColumn(8).setPreferredWidth(85);
      columnModel.getColumn(9).setPreferredWidth(85);

      // Column 0 gets an untitled group with no columns added, so the base class's own sizing
      // applies to it.
      ColunaCabecalho col1 =
              new ColunaCabecalho(new CabecalhoOrdenacaoRenderer(), "");
      ColunaCabecalho col2 = new RendimentosHeaderGroup(this,
              new CabecalhoOrdenacaoRenderer(),
              "<HTML><CENTER>Rendimentos</CENTER></HTML>", columnModel);
      col2.add(columnModel.getColumn(1));
      col2.add(columnModel.getColumn(2));
      col2.add(columnModel.getColumn(3));
      col2.add(columnModel.getColumn(4));
      ColunaCabecalho col3 = new DeducoesHeaderGroup(this,
              new CabecalhoOrdenacaoRenderer(),
              "<HTML><CENTER>Deduções</CENTER></HTML>", columnModel);
      col3.add(columnModel.getColumn(5));
      col3.add(columnModel.getColumn(6));
      col3.add(columnModel.getColumn(7));
      col3.add(columnModel.getColumn(8));
      ColunaCabecalho col4 = new CarneLeaoHeaderGroup(this,
              new CabecalhoOrdenacaoRenderer(),
              "<HTML><CENTER>Carnê-Leão</CENTER></HTML>", columnModel);
      col4.add(columnModel.getColumn(9));

      // The groups are registered in the same order as the columns they cover.
      columnModel.addGroup(col1);
      columnModel.addGroup(col2);
      columnModel.addGroup(col3);
      columnModel.addGroup(col4);

      // The header height is set to 70 pixels to hold both the 20-pixel group row and the column
      // titles below it.
      this.getTableHeader().setPreferredSize(
              new Dimension(this.getTableHeader().getWidth(), 70));
   }

   @Override
   protected final void validateIntegerDigits(int row, int column) {
      super.validateIntegerDigits(row, column);
      if (row == 6) {
         //Linha das deduções de dependentes
         ((GridTableModel) getModel()).getInformacaoAt(column, row);
      }
   }

   @Override
   public final void moveToNextCell(int col, int row) {
      //Avança para a linha seguinte; após a linha 7 volta à linha 1 da
      //coluna seguinte, e após a coluna 11 recomeça na coluna 0
      if ((row == 7) && (col == 11)) {
         selectCell(1, 0);
         editCell(0, 1);
      } else if (row == 7) {
         selectCell(1, col + 1);
         editCell(col + 1, 1);
      } else {
         selectCell(row + 1, col);
         editCell(col, row + 1);
      }
   }

   @Override
   protected final void initHeader() {
       super.initHeader();
       // A fresh ModeloColunas replaces the default column model, and the CabecalhoTabela header
       // is then built on that model. The order matters because configureColumns adds its header
       // groups to this same model.
       setColumnModel(new ModeloColunas());
       setTableHeader(new CabecalhoTabela(getColumnModel()));
       getTableHeader().setForeground(new Color(0, 74, 106));
       getTableHeader().setFont(FontesUtil.FONTE_TITULO_MENOR);
   }
}
