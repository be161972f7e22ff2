/*
 * Table model for one month of accounts, with one row per item. Its three columns are the payer
 * CPF, the beneficiary CPF or a fixed placeholder text, and the amount received. The row count
 * reads the stored ContasMes field, while cell lookups read the business object handed to the
 * superclass, which the constructor sets to that same object.
 */
package serpro.ppgd.irpf.gui.rendpf;

import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public final class ContasMesTableModel extends ModeloTabela {

   private static final long serialVersionUID = 1L;

   private ContasMes contasMes;

   public ContasMesTableModel(ContasMes contasMes) {
      super(contasMes);
      this.contasMes = contasMes;
   }

   @Override
   public final int getColumnCount() {
      return 3;
   }

   @Override
   public final int getRowCount() {
      return this.contasMes.itens().size();
   }

   @Override
   public final Informacao<?> getInformacaoAt(int row, int col) {

      ContasMes contasMes = (ContasMes) getObjetoNegocio();

      // Rows at or beyond the list size skip the switch and return null.
      if (row < contasMes.itens().size()) {
         Conta item = contasMes.itens().get(row);

         switch (col) {
            case 0:
              return item.getCpfTitularPagamento();
            case 1:
              Informacao<?> to_return;
              // When the item is flagged as having no beneficiary CPF, a new Alfa holding fixed
              // text is built on each call and returned instead of the stored CPF. It is not kept
              // on the item.
              if (item.getIndBeneficiarioNaoPossuiCPF().naoFormatado().equals(Logico.SIM)) {
                 to_return = new Alfa();
                 ((Alfa) to_return).setConteudo("CPF não informado");
                 return to_return;
              } else {
                 return item.getCpfBeneficiarioServico();
              }
            case 2:
              return item.getValor();
         }
      }
      // Column indices other than 0 to 2 also end here.
      return null;
   }

   @Override
   public final String getColumnName(int index) {
      // The labels are HTML so the header renders them centered. Any index outside 0 to 2 gets an
      // empty name.
      switch (index) {
         case 0: return "<html><center>Titular do Pagamento</center></html>";
         case 1: return "<html><center>Beneficiário do Serviço</center></html>";
         case 2: return "<html><center>Rendimentos Recebidos</center></html>";
         default: return "";
      }
   }

}
