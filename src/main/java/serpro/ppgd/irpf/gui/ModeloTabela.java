package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Implementa um modelo de tabela associado a um objeto de negócio e cujas
 * células correspondem a uma informação (instância de Informacao).
 * Não é possível a edição das células.
 */
public abstract class ModeloTabela extends GridTableModel {
  private static final long serialVersionUID = 1L;

  /**
   * Cria um modelo de tabela associado a um objeto de negócio.
   * 
   * @param entity
   *          . Objeto de negócio associado ao modelo.
   */
  public ModeloTabela(ObjetoNegocio entity) {
    super(entity);
  }

  /**
   * @see javax.swing.table.TableModel#isCellEditable(int, int)
   */
  public boolean isCellEditable(int row, int col) {
    // Every cell is read-only, including in subclasses unless they override this.
    return false;
  }

  /**
   * Retorna a informação associada a célula.
   * 
   * @see javax.swing.table.TableModel#getValueAt(int, int)
   * @param row
   *          . Indice da linha.
   * @param col
   *          . Indice da coluna.
   * @return Retorna o valor da associado a célula.
   */
  public Object getValueAt(int row, int col) {
    // Each call evaluates getInformacaoAt twice, so overrides must not depend on being called
    // once.
    getInformacaoAt(row, col);

    return getInformacaoAt(row, col);
  }
  
  /**
   * Retorna a informação associada a célula de coordenada (row, col).
   * Por padrão, o número da linha (a partir de 1).
   * @param row
   *          . Indice da linha.
   * @param col
   *          . Indice da coluna.
   * @return Retorna o valor da associado a célula.
   */
  public Informacao getInformacaoAt(int row, int col) {
    // By default every column shows the one-based row number: row 0 yields 1.
    Inteiro aux = new Inteiro();
    aux.setConteudo(row + 1);
    return aux;
  }
  
  /**
   * Retorna o nome da coluna.
   * 
   * @param index
   *          . Índice da coluna.
   * @return Retorna o nome da coluna.
   */
  public String getColumnName(int index) {
    // Every column gets this same HTML title unless a subclass overrides it.
    return "<html>Item</html>";
  }
}
